/*
 * Shows the tip for today and for yesterday, each computed by Calculadora backed by SolucaoDao.
 * onCreate clears the notification, computes yesterday and then today, and adds the ad banner. The
 * options menu opens the other screens, and onDestroy closes the database the DAO opened.
 * mostraSolucaoAtual fills the solucao field that defineMensagem later reads, so that order is
 * required.
 */
package br.com.lannetra.antitpm;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import br.com.lannetra.controller.Calculadora;
import br.com.lannetra.dao.SolucaoDao;
import br.com.lannetra.model.Solucao;
import br.com.lannetra.utils.AdmobUtils;
import br.com.lannetra.utils.AlertasUtils;
import br.com.lannetra.utils.DateUtils;
import br.com.lannetra.utils.NoResultException;

import java.text.ParseException;
import java.util.Calendar;

/**
 * Mostra a dica de hoje e a dica de ontem.
 */
public class TelaDicas extends Activity {

    private TextView textHoje;
    private TextView textOntem;
    private SolucaoDao solucaoDao;
    /**
     * Today's Solucao, null until mostraSolucaoAtual runs; defineMensagem depends on it.
     */
    private Solucao solucao;
    /**
     * Closes the screen from the error dialog shown when onCreate fails.
     */
    private DialogInterface.OnClickListener sair = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            TelaDicas.this.finish(); // close
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_dicas);
        solucaoDao = new SolucaoDao(this);
        // Any exception in these steps skips the rest and shows an error dialog; the DAO was
        // created before this block, so onDestroy can still close it.
        try {
            atribuiViews();
            cancelarNotificacaoSePreciso(getIntent());
            Calculadora calculadora = new Calculadora(this, solucaoDao);
            mostraSolucaoDeOntem(calculadora);
            mostraSolucaoAtual(calculadora);
            criaAdmob();
        } catch (Exception e) {
            e.printStackTrace();
            AlertasUtils.mostraDialogComUmaOpcao(this, getString(R.string.erro), e.getMessage(), getString(R.string.sair), sair,
                    R.drawable.ic_launcher);
        }
    }

    /*
     * Cria o Admob, procurar classe utilitário para melhor informações.
     */
    private void criaAdmob() {
        AdmobUtils.cria(this);
    }

    /*
     * Encontra as views na tela.
     */
    private void atribuiViews() {
        textHoje = (TextView) findViewById(R.id.textViewDicaHoje);
        textOntem = (TextView) findViewById(R.id.textViewDicaOntem);
    }

    /*
     * Elimina a Notificação da barra.
     */
    private void cancelarNotificacaoSePreciso(Intent intent) {
        try {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Uses the launcher icon resource id as the notification id; any failure is only
            // logged, so the screen still loads.
            manager.cancel(R.drawable.ic_launcher);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Mostra a solução (dica) da amada para o dia de hoje
     */
    public void mostraSolucaoAtual(Calculadora calculadora) throws IllegalArgumentException, ParseException {
        try {
            // calcula throws NoResultException when it finds no tip for the date.
            solucao = calculadora.calcula(DateUtils.retornaCalendarComDataAtual());
        } catch (NoResultException e) {
            e.printStackTrace();
            solucao = new Solucao();
        }
        textHoje.setText(solucao.getProcedimento());
    }

    /*
     * Mostra a solução (dica) da amada para o dia de ontem
     */
    public void mostraSolucaoDeOntem(Calculadora calculadora) throws IllegalArgumentException, ParseException {
        Calendar calendar = Calendar.getInstance();
        // Copies today minus one day into a fresh Calendar before asking the calculator.
        calendar.setTime(DateUtils.adicionaDiaParaData(DateUtils.retornaCalendarComDataAtual(), -1));
        Solucao solucaoDeOntem;
        try {
            solucaoDeOntem = calculadora.calcula(calendar);
        } catch (NoResultException e) {
            e.printStackTrace();
            solucaoDeOntem = new Solucao();
        }
        textOntem.setText(solucaoDeOntem.getProcedimento());
    }

    /*
     * Define a mensagem que será mostrada na tela, dependendo do tempo para o próximo turbilhão de
     * mais nadaaaaa.
     */
    public String defineMensagem(Calculadora calculadora) throws IllegalArgumentException, ParseException {
        String mensagem;
        // Example: dia -2 gives aproveite_dia, 0 gives e_hoje, and 5 gives the faltando text with
        // 5 and the dia word.
        if (solucao.getDia() < 0) {
            mensagem = getString(R.string.aproveite_dia);
        } else if (solucao.getDia() == 0) {
            mensagem = getString(R.string.e_hoje);
        } else {
            mensagem = getString(R.string.faltando) + " " + solucao.getDia() + " " + getString(R.string.dia);
        }
        int diferencaDeDias = calculadora.encontraDiferencaDeDias(DateUtils.retornaCalendarComDataAtual());
        // Outside the window from three days before to ten days after, the earlier text is
        // replaced; a difference of 12 or -4 gives tudo_na_paz.
        if (diferencaDeDias > 10 || diferencaDeDias < -3) {
            mensagem = getString(R.string.tudo_na_paz);
        }
        return mensagem;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tela_dicas, menu);
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
        case R.id.itemQuiz:
            startActivity(new Intent(this, TelaQuiz.class));
            break;
        case R.id.itemOpinioes:
            startActivity(new Intent(this, TelaExplicacao.class));
            break;
        case R.id.itemCalendario:
            startActivity(new Intent(this, TelaCalendario.class));
            break;
        case R.id.itemAjuda:
            startActivity(new Intent(this, TelaAjuda.class));
            break;
        case R.id.itemConfig:
            startActivity(new Intent(this, TelaConfiguracao.class));
            break;
        }
        // Unlisted items fall through; the superclass result is returned for every item.
        return super.onOptionsItemSelected(menuItem);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onDestroy()
     */
    @Override
    public void onDestroy() {
        try {
            // Releases the database opened through SolucaoDao in onCreate; a failure is only
            // logged, so super.onDestroy still runs.
            solucaoDao.fechaBanco();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
