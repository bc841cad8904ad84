package com.selvavio.chaozhi.module.home

import com.draroro.base.BaseBindingFragment

/**
 * Makes the home screen's fourth tab, the user's own page.
 */
object FragmentRegistry {
    fun newInstance(): BaseBindingFragment<*> = MineFragment()
}
