/*
 * A pager page showing one opinion: a header with the author's name on a dark gray band above the
 * centered opinion text, both views built in code. newInstance assigns content and autor straight
 * to fields, so they survive recreation only through onSaveInstanceState, which writes both, and
 * onCreate, which restores them when both keys are present. Otherwise the "???" defaults are
 * shown.
 */
package br.com.lannetra.antitpm;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TestFragment extends Fragment {
    private static final String KEY_CONTENT = "TestFragment:Content";
    private static final String KEY_AUTOR = "TestFragment:Autor";

    private String mContent = "???";
    private String autor = "???";

    public static TestFragment newInstance(String content, String autor) {
        TestFragment fragment = new TestFragment();

        fragment.mContent = content;
        fragment.autor = autor;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both keys are required, so content and author are restored together, never one from the
        // bundle and the other from its default.
        if ((savedInstanceState != null) && savedInstanceState.containsKey(KEY_CONTENT) && savedInstanceState.containsKey(KEY_AUTOR)) {
            mContent = savedInstanceState.getString(KEY_CONTENT);
            autor = savedInstanceState.getString(KEY_AUTOR);
        }
    }
    
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      
    	TextView textOpiniao = new TextView(getActivity());
        textOpiniao.setGravity(Gravity.CENTER);
        textOpiniao.setPadding(1, 20, 1, 0);
        textOpiniao.setText(mContent);
        // setTextSize takes sp, so multiplying by density scales twice: at a density of 2.0 the
        // opinion is 20sp and the author 40sp.
        textOpiniao.setTextSize(10 * getResources().getDisplayMetrics().density);
        
        TextView textAutor = new TextView(getActivity());
        textAutor.setGravity(Gravity.CENTER_HORIZONTAL);

        textAutor.setText(getActivity().getResources().getString(R.string.tpm_por) + " " + autor);
        textAutor.setTextSize(20 * getResources().getDisplayMetrics().density);
        textAutor.setTextColor(getResources().getColor(android.R.color.white));
        textAutor.setBackgroundColor(getResources().getColor(R.color.cinza_escuro));

        LinearLayout layout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The header is added first so the author appears above the opinion.
        layout.addView(textAutor);
        layout.addView(textOpiniao);
        
        return layout;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CONTENT, mContent);
        outState.putString(KEY_AUTOR, autor);

    }
}
