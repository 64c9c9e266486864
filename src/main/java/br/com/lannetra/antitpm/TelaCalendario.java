/*
 * Fills the calendar screen with today's date, the day's message and cycle dates derived from the
 * saved "dia" setting. All work is in onCreate. One shared Calendar is shifted step by step, so
 * each date must be read before the next shift.
 */
package br.com.lannetra.antitpm;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import br.com.lannetra.controller.Calculadora;
import br.com.lannetra.dao.SolucaoDao;
import br.com.lannetra.utils.ConfiguracaoUtils;
import br.com.lannetra.utils.ConstantsUtils;
import br.com.lannetra.utils.DateUtils;
import br.com.lannetra.utils.GeralUtils;

import java.util.Calendar;

/**
 * Mostra datas importantes do ciclo e o tempo até o próximo turbilhão
 */
public class TelaCalendario extends Activity {

    private TextView textSangue;
    private TextView textPaz;
    private TextView textDateHoje;
    private TextView textProximoInferno;
    private TextView textResultadoHoje;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_calendario);
        // Any failure is only logged, so views after the failing step keep their layout text.
        try {
            atribuiViews();
            textDateHoje.setText(DateUtils
                    .formataDataCompleta(DateUtils
                            .retornaCalendarComDataAtual()));
            Calculadora calculadora = iniciaCalculadora();
            textResultadoHoje.setText(GeralUtils.defineMensagem(calculadora,
                    this));
            Calendar dataSangue = GeralUtils
                    .defineDataPeloDia(ConfiguracaoUtils.retorna(
                            getApplicationContext(),
                            ConstantsUtils.DIA));
            // Example: if defineDataPeloDia yields the 10th, this moves it to the 9th, which is
            // shown as the sangue date.
            dataSangue.setTime(DateUtils.adicionaDiaParaData(
                    dataSangue,
                    -1));
            // Copied into a separate Calendar so the later +3 shift on dataSangue does not move
            // it; with the 9th above, this becomes the 9th of the next month.
            Calendar proximoInferno = Calendar.getInstance();
            proximoInferno.setTime(DateUtils.adicionaMesParaData(
                    dataSangue.getTime(), 1));
            textProximoInferno.setText(DateUtils
                    .formataDataCompleta(proximoInferno));
            textSangue.setText(DateUtils
                    .formataDataCompleta(dataSangue));
            // Runs after textSangue is set, so the same object now gives the paz date three days
            // later (the 12th in the example).
            dataSangue.setTime(DateUtils.adicionaDiaParaData(
                    dataSangue, 3));
            textPaz.setText(DateUtils.formataDataCompleta(dataSangue));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Calculadora iniciaCalculadora() {
        SolucaoDao solucaoDao = new SolucaoDao(this);
        return new Calculadora(this, solucaoDao);
    }

    private void atribuiViews() {
        textProximoInferno = (TextView) findViewById(R.id.textViewDataProximoInferno);
        textDateHoje = (TextView) findViewById(R.id.textViewHoje);
        textResultadoHoje = (TextView) findViewById(R.id.textViewTempoHoje);
        textSangue = (TextView) findViewById(R.id.textViewInferno);
        textPaz = (TextView) findViewById(R.id.textViewDataPaz);
    }
}
