package com.welnodor.notes.ui.navigation

/** What the main screen's list shows, chosen in the drawer: its cases are app.model's Status, Labels and Empty. */
typealias HomeDestination = app.model.ParcelableItem
