/*
 * Checks that the first screen needing data fills antitpm.db once: reopening screens must neither
 * add nor duplicate rows in any of the four tables.
 */
package br.com.lannetra.antitpm;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BancoTest {

    private static final String[] TABELAS = { "PERGUNTA", "RESPOSTA", "OPINIAO", "SOLUCAO" };

    @Test
    public void primeiraTelaComDadosPreencheOBancoUmaVez() {
        Telas.abre(TelaQuiz.class);
        confereLinhas();
        Telas.abre(TelaQuiz.class).finish();
        Telas.abre(TelaExplicacao.class);
        confereLinhas();
    }

    private void confereLinhas() {
        // Expected row counts, paired by index with TABELAS.
        int[] esperadas = { 15, 60, 21, 83 };
        for (int i = 0; i < TABELAS.length; i++) {
            // Builds 'rows/distinct ids' in SQL, so one assertion catches both a wrong count and a
            // repeated id, e.g. 15 rows with 15 ids gives '15/15'.
            String contagem = "SELECT COUNT(*) || '/' || COUNT(DISTINCT ID) FROM " + TABELAS[i];
            assertEquals(TABELAS[i], esperadas[i] + "/" + esperadas[i], Telas.consulta(contagem).get(0));
        }
    }
}
