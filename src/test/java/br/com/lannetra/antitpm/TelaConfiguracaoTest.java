/*
 * Tests the setup screen. A valid save stores the name, day and profile and opens the tips.
 * Invalid input is refused with a field error and a toast. Back opens the tips only once a setup
 * exists.
 */
package br.com.lannetra.antitpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.Spinner;

import br.com.lannetra.utils.ConfiguracaoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TelaConfiguracaoTest {

    @Test
    public void salvarGuardaAConfiguracaoEAbreAsDicas() {
        TelaConfiguracao tela = Telas.abre(TelaConfiguracao.class);
        // Spinner position 3 is expected to be saved as the profile 'Irritada'.
        Telas.preenche(tela, "Ana", "10", 3);
        assertEquals("Ana", ConfiguracaoUtils.retorna(Telas.app(), "nome"));
        assertEquals("10", ConfiguracaoUtils.retorna(Telas.app(), "dia"));
        assertEquals("Irritada", ConfiguracaoUtils.retorna(Telas.app(), "perfil"));
        Telas.aberta(tela, TelaDicas.class);

        // Reopening must prefill the saved name and profile, and back now opens the tips because a
        // setup exists.
        TelaConfiguracao deNovo = Telas.abre(TelaConfiguracao.class);
        assertEquals("Ana", ((EditText) deNovo.findViewById(R.id.editTextNomeAmada)).getText().toString());
        assertEquals("Irritada", ((Spinner) deNovo.findViewById(R.id.spinnerPerfil)).getSelectedItem());
        deNovo.onBackPressed();
        Telas.aberta(deNovo, TelaDicas.class);
    }

    @Test
    public void nomeVazioOuDiaForaDe1a31NaoSalva() {
        // An empty name is reported on the name field; the other cases, a day of 0, a day of 32
        // and an empty day, are reported on the day field.
        String[][] casos = { { "", "10" }, { "Ana", "0" }, { "Ana", "32" }, { "Ana", "" } };
        for (String[] caso : casos) {
            TelaConfiguracao tela = Telas.abre(TelaConfiguracao.class);
            Telas.preenche(tela, caso[0], caso[1], 0);
            // Chooses the field and message each case expects: the name field with campo_vazio,
            // otherwise the day field with dia_invalido.
            int campo = caso[0].isEmpty() ? R.id.editTextNomeAmada : R.id.editTextDiaSangramento;
            int mensagem = caso[0].isEmpty() ? R.string.campo_vazio : R.string.dia_invalido;
            assertEquals(tela.getString(mensagem), ((EditText) tela.findViewById(campo)).getError().toString());
            assertEquals(tela.getString(mensagem), ShadowToast.getTextOfLatestToast());
            // After a refused save nothing may be marked configured and no screen may open.
            assertFalse(ConfiguracaoUtils.estaConfiguracao(Telas.app(), "configurado"));
            assertNull(shadowOf(tela).getNextStartedActivity());
        }
    }

    @Test
    public void voltarSemConfiguracaoSoFecha() {
        // With no saved setup, back closes the screen without opening another.
        TelaConfiguracao tela = Telas.abre(TelaConfiguracao.class);
        tela.onBackPressed();
        assertNull(shadowOf(tela).getNextStartedActivity());
    }
}
