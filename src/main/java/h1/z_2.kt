package h1

/** Fragment under the name o1.a1_2 uses. */
typealias z_2 = androidx.fragment.app.Fragment
