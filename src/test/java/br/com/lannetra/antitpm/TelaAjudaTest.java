/*
 * Opens the help screen and checks that the help string resource appears among the texts of its
 * visible view tree.
 */
package br.com.lannetra.antitpm;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TelaAjudaTest {

    @Test
    public void mostraAAjuda() {
        TelaAjuda ajuda = Telas.abre(TelaAjuda.class);
        assertTrue(Telas.textos(ajuda.getWindow().getDecorView()).contains(ajuda.getString(R.string.texto_ajuda)));
    }
}
