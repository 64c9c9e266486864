/*
 * Feeds a pager with one TestFragment per Opiniao, built from its explicacao and nome, and uses
 * the apelido as the page title. The page count is taken from the list size once, in the
 * constructor, and afterwards changes only through setCount.
 */
package br.com.lannetra.antitpm;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import br.com.lannetra.model.Opiniao;

import com.viewpagerindicator.IconPagerAdapter;

import java.util.ArrayList;

class TestFragmentAdapter extends FragmentPagerAdapter implements IconPagerAdapter {

    private int mCount = 0;
    
    private ArrayList<Opiniao> opinioes;

    public TestFragmentAdapter(FragmentManager fm, ArrayList<Opiniao> opinioes) {
        super(fm);
        
        this.opinioes = opinioes;
        mCount = opinioes.size();
    }
   
    public Opiniao getOpiniao(int posicao) {
		return opinioes.get(posicao);
	}

    @Override
    public Fragment getItem(int position) {
    	Opiniao opiniao = getOpiniao(position);
        return TestFragment.newInstance(opiniao.getExplicacao(), opiniao.getNome());
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo wraps the position into range, e.g. position 7 with 5 pages gives the title
        // of entry 2.
        return opinioes.get(position % getCount()).getApelido();
    }

    public void setCount(int count) {
        // Counts outside 1..10 are ignored; an accepted one calls notifyDataSetChanged so the
        // pager refreshes its pages.
        if (count > 0 && count <= 10) {
            mCount = count;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getIconResId(int index) {
        return index;
    }
}
