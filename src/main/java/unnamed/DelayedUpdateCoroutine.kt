/*
 * Both functions run px.q(tr.a), hand the request to source.b, then record it on sink.
 */
package unnamed

private suspend fun delayedUpdateL(source: f61, request: rj1, sink: o) {
    px.q(tr.a)
    source.b(request)
    sink.L = request
}

private suspend fun delayedUpdateH(source: f61, request: rj1, sink: o) {
    px.q(tr.a)
    source.b(request)
    sink.H = request
}
