package pages;

import android.view.View;

/** A holder of a view, whose context formats dates. */
public class Page {
    public View view;
}
