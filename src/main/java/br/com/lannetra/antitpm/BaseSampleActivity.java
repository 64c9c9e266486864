/*
 * Abstract FragmentActivity holding the adapter, pager and indicator fields that subclasses such
 * as TelaExplicacao create and wire up in their own onCreate.
 */
package br.com.lannetra.antitpm;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.viewpagerindicator.PageIndicator;

import java.util.Random;

/**
 * Activity base com ViewPager e indicador de páginas
 */
public abstract class BaseSampleActivity extends FragmentActivity {

    private static final Random RANDOM = new Random();

    TestFragmentAdapter mAdapter;
    ViewPager mPager;
    PageIndicator mIndicator;
}
