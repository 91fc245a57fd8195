/*
 * Displays the activity_reg layout only; its init hook does nothing.
 */
package com.obterix.ui;

import com.obterix.R;
import com.obterix.base.BaseActivity;

public class RegActivity extends BaseActivity {
    @Override
    protected int getRootId() {
        return R.layout.activity_reg;
    }

    @Override
    protected void init() {

    }
}
