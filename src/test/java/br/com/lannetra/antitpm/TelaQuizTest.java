/*
 * Plays the quiz through its screen: an intro dialog, five distinct questions that each offer one
 * answer per profile, and a result handed to TelaResultadoQuiz. It also covers the tie rule and
 * the confirmation dialog on back.
 */
package br.com.lannetra.antitpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TelaQuizTest {

    /**
     * Radio buttons paired by index with the profile strings; the answer lookup below relies on
     * this order.
     */
    private static final int[] RADIOS = { R.id.radioButtonTriste, R.id.radioButtonChata,
            R.id.radioButtonParanoica, R.id.radioButtonIrritada };
    private static final int[] PERFIS = { R.string.tristinha, R.string.chatinha, R.string.paranoica,
            R.string.irritada };

    @Test
    public void cincoPerguntasComSuasRespostasDaoOPerfil() {
        TelaQuiz quiz = Telas.abre(TelaQuiz.class);
        assertEquals("Quiz", shadowOf(Telas.dialogo()).getTitle());
        assertEquals(quiz.getString(R.string.descubra_perfil_amada), shadowOf(Telas.dialogo()).getMessage());
        // Closes the intro dialog with its neutral button before the first question is read.
        Telas.clica(AlertDialog.BUTTON_NEUTRAL);

        Set<String> perguntas = new HashSet<String>();
        for (int i = 0; i < 5; i++) {
            String pergunta = Telas.texto(quiz, R.id.textViewPergunta);
            Set<String> ids = new HashSet<String>();
            for (int r = 0; r < RADIOS.length; r++) {
                String resposta = Telas.texto(quiz, RADIOS[r]);
                // Each radio's text must be an answer stored for its own profile. Gathering the
                // question ids over all four must give a single id, which proves the four answers
                // belong to one question.
                ids.addAll(Telas.consulta("SELECT IDPERGUNTA FROM RESPOSTA WHERE RESPOSTA = ? AND PERFIL = ?",
                        resposta, quiz.getString(PERFIS[r])));
            }
            assertEquals(1, ids.size());
            String id = ids.iterator().next();
            // That question's stored text must match what the screen shows.
            assertEquals(pergunta, Telas.consulta("SELECT PERGUNTA FROM PERGUNTA WHERE ID = ?", id).get(0));
            perguntas.add(id);
            ((RadioButton) quiz.findViewById(R.id.radioButtonIrritada)).setChecked(true);
            quiz.findViewById(R.id.buttonContinuar).performClick();
        }
        // Five distinct ids mean no question repeats; since Irritada was picked every time, the
        // result must be Irritada.
        assertEquals(5, perguntas.size());
        Intent resultado = Telas.aberta(quiz, TelaResultadoQuiz.class);
        assertEquals("Irritada", resultado.getStringExtra("resultadoQuiz"));
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void empateFicaComOPrimeiroPerfilENenhumaMarcaNaoConta() {
        TelaQuiz quiz = Telas.abre(TelaQuiz.class);
        Telas.clica(AlertDialog.BUTTON_NEUTRAL);
        // Two picks each for Irritada and Paranoica, and -1 leaves the last question unanswered.
        // The test expects the tie to go to Paranoica, which comes before Irritada in the profile
        // order.
        int[] escolhas = { R.id.radioButtonIrritada, R.id.radioButtonParanoica, R.id.radioButtonIrritada,
                R.id.radioButtonParanoica, -1 };
        for (int escolha : escolhas) {
            if (escolha == -1) {
                ((RadioGroup) quiz.findViewById(R.id.radioGroup)).clearCheck();
            } else {
                ((RadioButton) quiz.findViewById(escolha)).setChecked(true);
            }
            quiz.findViewById(R.id.buttonContinuar).performClick();
        }
        assertEquals("Paranoica", Telas.aberta(quiz, TelaResultadoQuiz.class).getStringExtra("resultadoQuiz"));
    }

    @Test
    public void voltarPedeConfirmacao() {
        TelaQuiz quiz = Telas.abre(TelaQuiz.class);
        quiz.onBackPressed();
        assertEquals(quiz.getString(R.string.deseja_sair_quiz),
                shadowOf(Telas.dialogo()).getMessage());
        // Negative keeps the quiz open; positive on a second back closes it.
        Telas.clica(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(quiz.isFinishing());
        quiz.onBackPressed();
        Telas.clica(AlertDialog.BUTTON_POSITIVE);
        assertTrue(quiz.isFinishing());
    }
}
