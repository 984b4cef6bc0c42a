/*
 * Stand-in for androidx.activity's ActivityResultContracts under its published name: the document
 * contracts, which the app's merged contract class (PermissionOrDocumentContract) holds.
 */
package androidx.activity.result.contract

import unnamed.PermissionOrDocumentContract
import unnamed.ResultContract

object ActivityResultContracts {
    fun CreateDocument(): ResultContract = PermissionOrDocumentContract(0)

    fun OpenDocument(): ResultContract = PermissionOrDocumentContract(1)
}
