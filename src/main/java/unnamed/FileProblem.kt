package unnamed

/** A picked file that cannot be read as an export, with the sentence the user is shown. */
class FileProblem(message: String) : Exception(message)
