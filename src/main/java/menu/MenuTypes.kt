package menu

/** A menu presenter's callback: appcompat's MenuPresenter.Callback under the name callers use. */
typealias MenuCallback = androidx.appcompat.view.menu.MenuPresenter.Callback

/** A menu as its presenter sees it: appcompat's MenuBuilder under the name callers use. */
typealias MenuModel = androidx.appcompat.view.menu.MenuBuilder
