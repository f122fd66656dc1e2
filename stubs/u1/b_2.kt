package u1

/** Stand-in for a privacy-sandbox ads manager's Java wrapper (which one is unclear): the manager it calls. */
class b_2(@JvmField val a: RequestClient)

/** Stand-in for that privacy-sandbox manager: its suspend call with a request. */
interface RequestClient {
    suspend fun C(request: w1.a_2): Any?
}
