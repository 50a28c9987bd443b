package com.dalvara.sfa.view.bottom_nav

/** One entry of the dashboard's bottom navigation: its id, icon and label. */
data class CustomBottomNavigationItem(val menuId: Int, val menuIcon: Int, val menuName: String)
