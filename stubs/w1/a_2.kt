package w1

/** Stand-in for the privacy-sandbox request that manager takes (which one is unclear). */
class a_2
