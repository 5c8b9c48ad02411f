package app.lifecycle

/** A screen that navigates by directions: every BindingFragment. */
typealias NavigableFragment = BindingFragment<*>
