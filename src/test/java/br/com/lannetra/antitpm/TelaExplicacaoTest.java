/*
 * Checks the opinions pager: one page per OPINIAO row with its apelido as the title, a visible
 * indicator, and each page showing 'TPM por' plus the author's nome, then the explanation.
 */
package br.com.lannetra.antitpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TelaExplicacaoTest {

    @Test
    public void paginasDasOpinioesComOApelidoComoTitulo() {
        TelaExplicacao tela = Telas.abre(TelaExplicacao.class);
        ViewPager pager = (ViewPager) tela.findViewById(R.id.pager);
        PagerAdapter adapter = pager.getAdapter();
        List<String> apelidos = Telas.consulta("SELECT APELIDO FROM OPINIAO");
        // 21 is the OPINIAO row count that BancoTest also expects.
        assertEquals(21, adapter.getCount());
        for (int i = 0; i < apelidos.size(); i++) {
            assertEquals(apelidos.get(i), adapter.getPageTitle(i));
        }
        assertTrue(tela.findViewById(R.id.indicator).getVisibility() == View.VISIBLE);

        // Moving to page 1 and idling the looper lets the pager create that page's fragment.
        pager.setCurrentItem(1);
        Telas.espera();
        // The pager adapter tags its fragments 'android:switcher:<pager id>:<position>', so page
        // 1's view is found by that tag.
        View pagina = tela.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1")
                .getView();
        List<String> textos = Telas.textos(pagina);
        assertEquals("TPM por " + Telas.consulta("SELECT NOME FROM OPINIAO").get(1), textos.get(0));
        assertEquals(Telas.consulta("SELECT EXPLICACAO FROM OPINIAO").get(1), textos.get(1));
    }
}
