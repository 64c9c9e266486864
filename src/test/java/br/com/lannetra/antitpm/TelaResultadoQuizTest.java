/*
 * Tests the quiz result screen for a profile passed in the resultadoQuiz extra. Without a setup it
 * offers only confirm, which carries the profile to the setup screen. With a setup it offers only
 * changing the profile, and play again returns to the quiz.
 */
package br.com.lannetra.antitpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TelaResultadoQuizTest {

    /**
     * Opens the screen as the quiz would, with the profile name in the resultadoQuiz extra.
     */
    private TelaResultadoQuiz abreCom(String perfil) {
        Intent intent = new Intent(Telas.app(), TelaResultadoQuiz.class).putExtra("resultadoQuiz", perfil);
        return Telas.abre(TelaResultadoQuiz.class, intent);
    }

    @Test
    public void confirmarLevaOPerfilParaAConfiguracao() {
        TelaResultadoQuiz resultado = abreCom("Paranoica");
        assertEquals("Paranoica", Telas.texto(resultado, R.id.textViewResultado));
        assertEquals(View.GONE, resultado.findViewById(R.id.buttonAlterarPerfil).getVisibility());
        resultado.findViewById(R.id.buttonConfirmar).performClick();

        Intent intent = Telas.aberta(resultado, TelaConfiguracao.class);
        // Reopens the setup screen with the intent it was sent, so the check covers the spinner
        // preselecting the profile from that intent.
        TelaConfiguracao configuracao = Telas.abre(TelaConfiguracao.class, intent);
        assertEquals("Paranoica", ((Spinner) configuracao.findViewById(R.id.spinnerPerfil)).getSelectedItem());
    }

    @Test
    public void configuradoSoAlteraOPerfilEJogarNovamenteVoltaAoQuiz() {
        Telas.configura("Ana", 10, R.string.tristinha);
        TelaResultadoQuiz resultado = abreCom("Chatinha");
        assertEquals(View.GONE, resultado.findViewById(R.id.buttonConfirmar).getVisibility());
        resultado.findViewById(R.id.buttonAlterarPerfil).performClick();
        // Changing the profile opens setup without the resultadoQuiz extra.
        assertNull(Telas.aberta(resultado, TelaConfiguracao.class).getStringExtra("resultadoQuiz"));

        resultado = abreCom("Chatinha");
        resultado.findViewById(R.id.buttonJogarNovamente).performClick();
        Telas.aberta(resultado, TelaQuiz.class);
    }
}
