package transition

/** Material's elevation-scale transition, under the name the code uses. */
typealias ScaleTransition = com.google.android.material.transition.MaterialElevationScale
