/*
 * Loads the opinions from OpiniaoDao into a TestFragmentAdapter and shows them as pages in the
 * inherited ViewPager. It then links a TitlePageIndicator styled with custom colors and heights.
 * The DAO is closed right after the list is handed to the adapter. Any failure during setup is
 * logged and shown in a dialog whose button closes the screen.
 */
package br.com.lannetra.antitpm;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import br.com.lannetra.dao.OpiniaoDao;
import br.com.lannetra.utils.AdmobUtils;
import br.com.lannetra.utils.AlertasUtils;

import com.viewpagerindicator.TitlePageIndicator;

/**
 * Tela que mostra as opiniões em páginas com abas.
 */
public class TelaExplicacao extends BaseSampleActivity {

    private OpiniaoDao opiniaoDao;
    private DialogInterface.OnClickListener sair = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            TelaExplicacao.this.finish(); // close
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_explicacao);
        try {
            opiniaoDao = new OpiniaoDao(this);
            AdmobUtils.cria(this);
            mAdapter = new TestFragmentAdapter(getSupportFragmentManager(), opiniaoDao.retornaOpinioes());
            // Closed straight away because the opinions are read only here, before the pager is
            // set up.
            opiniaoDao.fechaBanco();
            mPager = (ViewPager) findViewById(R.id.pager);
            mPager.setAdapter(mAdapter);
            TitlePageIndicator indicator = (TitlePageIndicator) findViewById(R.id.indicator);
            // Also stored in the inherited mIndicator field.
            mIndicator = indicator;
            indicator.setViewPager(mPager);
            customizaViewPager(indicator);
        } catch (Exception e) {
            e.printStackTrace();
            if (opiniaoDao != null) {
                opiniaoDao.fechaBanco();
            }
            AlertasUtils.mostraDialogComUmaOpcao(this, getString(R.string.erro), e.getMessage(), getString(R.string.sair), sair,
                    R.drawable.ic_launcher);
        }
    }

    /*
     * Customizando a barra dos tabs da tela.
     */
    public void customizaViewPager(TitlePageIndicator indicator) {
        Resources resources = getResources();
        // Pixels per dp: with density 2.0 the footer line is 2 px and the indicator bar 6 px.
        final float density = resources.getDisplayMetrics().density;
        indicator.setBackgroundColor(getResources().getColor(android.R.color.white));
        indicator.setFooterColor(getResources().getColor(R.color.vermelho));
        indicator.setFooterLineHeight(1 * density); // 1dp
        indicator.setFooterIndicatorHeight(3 * density); // 3dp
        indicator.setFooterIndicatorStyle(TitlePageIndicator.IndicatorStyle.Underline);
        // Selected and unselected titles share the same dark gray, so bold is what marks the
        // current page.
        indicator.setTextColor(getResources().getColor(R.color.cinza_escuro));
        indicator.setSelectedColor(getResources().getColor(R.color.cinza_escuro));
        indicator.setSelectedBold(true);
    }
}
