package com.welnodor.notes.ui.settings
