/*
 * Seeds and reads the quiz answers kept in the answer table. criaRespostasParaPerguntas builds
 * sixty fixed answers in memory, four per question for question ids 1 to 15. It turns each into
 * ContentValues with the entity-to-columns monta and inserts it one row at a time.
 * retornaRespostasDas walks the given questions in order and runs one query per question id. It
 * rebuilds each row with the cursor-to-entity monta and concatenates the results. Any read
 * failure, including a question with no answers, surfaces as NoResultException.
 */
package br.com.lannetra.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import br.com.lannetra.antitpm.R;
import br.com.lannetra.model.PerguntaQuiz;
import br.com.lannetra.model.RespostaQuiz;
import br.com.lannetra.utils.ConstantsUtils;
import br.com.lannetra.utils.NoResultException;

import java.util.ArrayList;

/**
 * Holds no state of its own; every database access goes through the handles that AbstractDao hands
 * back for each insert or query.
 */
public class RespostaDao extends AbstractDao {

    /**
     * The Context is passed straight to AbstractDao; the seeding method below takes its own
     * Context separately, used only for resolving profile strings.
     */
    public RespostaDao(Context context) {
        super(context);
    }

    /**
     * Builds the full answer set and inserts it. Nothing here checks whether the rows already
     * exist, so each call inserts all sixty answers again unless the table itself rejects them.
     */
    public void criaRespostasParaPerguntas(Context context) {
        // The list is complete before any insert starts, so a failure while resolving a profile
        // string leaves the table untouched.
        ArrayList<RespostaQuiz> respostas = criaRespostas(context);
        insere(respostas);
    }

    /**
     * Returns sixty answers in a fixed pattern. For each question id from 1 to 15 there are four
     * entries, whose profiles come in the order tristinha, chatinha, paranoica, irritada. The
     * answer id is never set here, so whatever default RespostaQuiz holds is what monta later
     * writes into the id column.
     */
    private ArrayList<RespostaQuiz> criaRespostas(Context context) {
        ArrayList<RespostaQuiz> respostas = new ArrayList<RespostaQuiz>();
        // Every block below repeats the same four steps: create, set the question id, set the
        // profile, set the text, then append. Adding a question means adding another four blocks
        // with the next id and the same profile order.
        RespostaQuiz resposta1 = new RespostaQuiz();
        resposta1.setIdPergunta(1L);
        // The profile is stored as the string the resource resolves to for this Context's
        // configuration, not as the resource id. Rows seeded under one locale therefore keep that
        // locale's text.
        resposta1.setPerfil(context.getString(R.string.tristinha));
        resposta1.setResposta("Chora e diz que essa lingerie seria a última coisa que ela usaria.");
        respostas.add(resposta1);
        RespostaQuiz resposta2 = new RespostaQuiz();
        resposta2.setIdPergunta(1L);
        resposta2.setPerfil(context.getString(R.string.chatinha));
        resposta2.setResposta("Estica a calcinha pra ver se há risco da costura marcar seu quadril inchado.");
        respostas.add(resposta2);
        RespostaQuiz resposta3 = new RespostaQuiz();
        resposta3.setIdPergunta(1L);
        resposta3.setPerfil(context.getString(R.string.paranoica));
        resposta3.setResposta("Pergunta em que revista ou filme você viu lingerie igual aquela.");
        respostas.add(resposta3);
        RespostaQuiz resposta4 = new RespostaQuiz();
        resposta4.setIdPergunta(1L);
        resposta4.setPerfil(context.getString(R.string.irritada));
        resposta4.setResposta("Te manda pra PQP e diz que você só pensa em sexo!");
        respostas.add(resposta4);
        // From here the question id advances every four entries, for example entries 5 to 8 belong
        // to question 2 and entries 57 to 60 to question 15.
        RespostaQuiz resposta5 = new RespostaQuiz();
        resposta5.setIdPergunta(2L);
        resposta5.setPerfil(context.getString(R.string.tristinha));
        resposta5.setResposta("Chorar é diminuir a profundidade da dor.");
        respostas.add(resposta5);
        RespostaQuiz resposta6 = new RespostaQuiz();
        resposta6.setIdPergunta(2L);
        resposta6.setPerfil(context.getString(R.string.chatinha));
        resposta6.setResposta("Me sinto velha para algumas coisas, e antiquada para outras.");
        respostas.add(resposta6);
        RespostaQuiz resposta7 = new RespostaQuiz();
        resposta7.setIdPergunta(2L);
        resposta7.setPerfil(context.getString(R.string.paranoica));
        resposta7.setResposta("O que os olhos não veem a paranóia inventa.");
        respostas.add(resposta7);
        RespostaQuiz resposta8 = new RespostaQuiz();
        resposta8.setIdPergunta(2L);
        resposta8.setPerfil(context.getString(R.string.irritada));
        resposta8.setResposta("Irritação é um alarme de carro que dispara bem no meio do seu peito...");
        respostas.add(resposta8);
        RespostaQuiz resposta9 = new RespostaQuiz();
        resposta9.setIdPergunta(3L);
        resposta9.setPerfil(context.getString(R.string.tristinha));
        resposta9.setResposta("Por isso eu choro choro choro. Por seu amor a deus imploro...");
        respostas.add(resposta9);
        RespostaQuiz resposta10 = new RespostaQuiz();
        resposta10.setIdPergunta(3L);
        resposta10.setPerfil(context.getString(R.string.chatinha));
        resposta10.setResposta("Tô fraco, tô fraco, tô fraco. Tô fraco, tô fraco, tô fraco. Tô fraco, tô fraco...");
        respostas.add(resposta10);
        RespostaQuiz resposta11 = new RespostaQuiz();
        resposta11.setIdPergunta(3L);
        resposta11.setPerfil(context.getString(R.string.paranoica));
        resposta11.setResposta("Eu não sou cachorro nao. Pra viver tão humilhado...");
        respostas.add(resposta11);
        RespostaQuiz resposta12 = new RespostaQuiz();
        resposta12.setIdPergunta(3L);
        resposta12.setPerfil(context.getString(R.string.irritada));
        resposta12.setResposta("Papai Noel filho da puta. Rejeita os miseráveis. Eu quero matá-lo!");
        respostas.add(resposta12);
        RespostaQuiz resposta13 = new RespostaQuiz();
        resposta13.setIdPergunta(4L);
        resposta13.setPerfil(context.getString(R.string.tristinha));
        resposta13.setResposta("Feijoada no verão");
        respostas.add(resposta13);
        RespostaQuiz resposta14 = new RespostaQuiz();
        resposta14.setIdPergunta(4L);
        resposta14.setPerfil(context.getString(R.string.chatinha));
        resposta14.setResposta("Cascudo com espinha");
        respostas.add(resposta14);
        RespostaQuiz resposta15 = new RespostaQuiz();
        resposta15.setIdPergunta(4L);
        resposta15.setPerfil(context.getString(R.string.paranoica));
        resposta15.setResposta("Leite com manga");
        respostas.add(resposta15);
        RespostaQuiz resposta16 = new RespostaQuiz();
        resposta16.setIdPergunta(4L);
        resposta16.setPerfil(context.getString(R.string.irritada));
        resposta16.setResposta("Pimenta");
        respostas.add(resposta16);
        RespostaQuiz resposta17 = new RespostaQuiz();
        resposta17.setIdPergunta(5L);
        resposta17.setPerfil(context.getString(R.string.tristinha));
        resposta17.setResposta("Botafogo");
        respostas.add(resposta17);
        RespostaQuiz resposta18 = new RespostaQuiz();
        resposta18.setIdPergunta(5L);
        resposta18.setPerfil(context.getString(R.string.chatinha));
        resposta18.setResposta("Fluminense");
        respostas.add(resposta18);
        RespostaQuiz resposta19 = new RespostaQuiz();
        resposta19.setIdPergunta(5L);
        resposta19.setPerfil(context.getString(R.string.paranoica));
        resposta19.setResposta("Vasco");
        respostas.add(resposta19);
        RespostaQuiz resposta20 = new RespostaQuiz();
        resposta20.setIdPergunta(5L);
        resposta20.setPerfil(context.getString(R.string.irritada));
        resposta20.setResposta("Flamengo");
        respostas.add(resposta20);
        RespostaQuiz resposta21 = new RespostaQuiz();
        resposta21.setIdPergunta(6L);
        resposta21.setPerfil(context.getString(R.string.tristinha));
        resposta21.setResposta("Palmeiras");
        respostas.add(resposta21);
        RespostaQuiz resposta22 = new RespostaQuiz();
        resposta22.setIdPergunta(6L);
        resposta22.setPerfil(context.getString(R.string.chatinha));
        resposta22.setResposta("Santos");
        respostas.add(resposta22);
        RespostaQuiz resposta23 = new RespostaQuiz();
        resposta23.setIdPergunta(6L);
        resposta23.setPerfil(context.getString(R.string.paranoica));
        resposta23.setResposta("São Paulo");
        respostas.add(resposta23);
        RespostaQuiz resposta24 = new RespostaQuiz();
        resposta24.setIdPergunta(6L);
        resposta24.setPerfil(context.getString(R.string.irritada));
        resposta24.setResposta("Corinthians");
        respostas.add(resposta24);
        RespostaQuiz resposta25 = new RespostaQuiz();
        resposta25.setIdPergunta(7L);
        resposta25.setPerfil(context.getString(R.string.tristinha));
        resposta25.setResposta("Vou chorar. Desculpe, mas eu vou chorar.");
        respostas.add(resposta25);
        RespostaQuiz resposta26 = new RespostaQuiz();
        resposta26.setIdPergunta(7L);
        resposta26.setPerfil(context.getString(R.string.chatinha));
        resposta26.setResposta("Não adianta vir com guaraná pra mim. É chocolate que eu quero beber.");
        respostas.add(resposta26);
        RespostaQuiz resposta27 = new RespostaQuiz();
        resposta27.setIdPergunta(7L);
        resposta27.setPerfil(context.getString(R.string.paranoica));
        resposta27.setResposta("Em voce eu confiei. Fiz de tudo e comparei. Igual a uma joia rara.");
        respostas.add(resposta27);
        RespostaQuiz resposta28 = new RespostaQuiz();
        resposta28.setIdPergunta(7L);
        resposta28.setPerfil(context.getString(R.string.irritada));
        resposta28.setResposta("Quero que você me aqueça nesse inverno. E que tudo mais vá pro inferno.");
        respostas.add(resposta28);
        RespostaQuiz resposta29 = new RespostaQuiz();
        resposta29.setIdPergunta(8L);
        resposta29.setPerfil(context.getString(R.string.tristinha));
        resposta29.setResposta("Ela chorando.");
        respostas.add(resposta29);
        RespostaQuiz resposta30 = new RespostaQuiz();
        resposta30.setIdPergunta(8L);
        resposta30.setPerfil(context.getString(R.string.chatinha));
        resposta30.setResposta("Não acaba, ela continua falando.");
        respostas.add(resposta30);
        RespostaQuiz resposta31 = new RespostaQuiz();
        resposta31.setIdPergunta(8L);
        resposta31.setPerfil(context.getString(R.string.paranoica));
        resposta31.setResposta("Ela acha que você devia se informar mais, pois ela está com a razão.");
        respostas.add(resposta31);
        RespostaQuiz resposta32 = new RespostaQuiz();
        resposta32.setIdPergunta(8L);
        resposta32.setPerfil(context.getString(R.string.irritada));
        resposta32.setResposta("Ela te mandando pra puta que te pariu!");
        respostas.add(resposta32);
        RespostaQuiz resposta33 = new RespostaQuiz();
        resposta33.setIdPergunta(9L);
        resposta33.setPerfil(context.getString(R.string.tristinha));
        resposta33.setResposta("Chora. Por não poder te satisfazer.");
        respostas.add(resposta33);
        RespostaQuiz resposta34 = new RespostaQuiz();
        resposta34.setIdPergunta(9L);
        resposta34.setPerfil(context.getString(R.string.chatinha));
        resposta34.setResposta("Aceita, mas com 100000000 de condições.");
        respostas.add(resposta34);
        RespostaQuiz resposta35 = new RespostaQuiz();
        resposta35.setIdPergunta(9L);
        resposta35.setPerfil(context.getString(R.string.paranoica));
        resposta35.setResposta("Não aceita.");
        respostas.add(resposta35);
        RespostaQuiz resposta36 = new RespostaQuiz();
        resposta36.setIdPergunta(9L);
        resposta36.setPerfil(context.getString(R.string.irritada));
        resposta36.setResposta("Diz que se você tentar alguma coisa ela corta seu pinto!");
        respostas.add(resposta36);
        RespostaQuiz resposta37 = new RespostaQuiz();
        resposta37.setIdPergunta(10L);
        resposta37.setPerfil(context.getString(R.string.tristinha));
        resposta37.setResposta("Ela Chora. Porque você é insensível.");
        respostas.add(resposta37);
        RespostaQuiz resposta38 = new RespostaQuiz();
        resposta38.setIdPergunta(10L);
        resposta38.setPerfil(context.getString(R.string.chatinha));
        resposta38.setResposta("Ela nega, pois ela não tem isso!");
        respostas.add(resposta38);
        RespostaQuiz resposta39 = new RespostaQuiz();
        resposta39.setIdPergunta(10L);
        resposta39.setPerfil(context.getString(R.string.paranoica));
        resposta39.setResposta("Ela diz que você sempre usa esse argumento quando faz algo de errado.");
        respostas.add(resposta39);
        RespostaQuiz resposta40 = new RespostaQuiz();
        resposta40.setIdPergunta(10L);
        resposta40.setPerfil(context.getString(R.string.irritada));
        resposta40.setResposta("Te chama de louco e tenta te agredir!");
        respostas.add(resposta40);
        RespostaQuiz resposta41 = new RespostaQuiz();
        resposta41.setIdPergunta(11L);
        resposta41.setPerfil(context.getString(R.string.tristinha));
        resposta41.setResposta("Coloca no lugar, mas chora por você fazer sempre a mesma coisa.");
        respostas.add(resposta41);
        RespostaQuiz resposta42 = new RespostaQuiz();
        resposta42.setIdPergunta(11L);
        resposta42.setPerfil(context.getString(R.string.chatinha));
        resposta42.setResposta("Reclama o dia todo das suas manias.");
        respostas.add(resposta42);
        RespostaQuiz resposta43 = new RespostaQuiz();
        resposta43.setIdPergunta(11L);
        resposta43.setPerfil(context.getString(R.string.paranoica));
        resposta43.setResposta("Acha que você esqueceu na cama só para irritá-la.");
        respostas.add(resposta43);
        RespostaQuiz resposta44 = new RespostaQuiz();
        resposta44.setIdPergunta(11L);
        resposta44.setPerfil(context.getString(R.string.irritada));
        resposta44.setResposta("Põe fogo na sua toalha.");
        respostas.add(resposta44);
        RespostaQuiz resposta45 = new RespostaQuiz();
        resposta45.setIdPergunta(12L);
        resposta45.setPerfil(context.getString(R.string.tristinha));
        resposta45.setResposta("Chora de soluçar.");
        respostas.add(resposta45);
        RespostaQuiz resposta46 = new RespostaQuiz();
        resposta46.setIdPergunta(12L);
        resposta46.setPerfil(context.getString(R.string.chatinha));
        resposta46.setResposta("Chora, mas reclama que o filme já passou na globo.");
        respostas.add(resposta46);
        RespostaQuiz resposta47 = new RespostaQuiz();
        resposta47.setIdPergunta(12L);
        resposta47.setPerfil(context.getString(R.string.paranoica));
        resposta47.setResposta("Chora e lembra de algum animal que ela já teve e morreu.");
        respostas.add(resposta47);
        RespostaQuiz resposta48 = new RespostaQuiz();
        resposta48.setIdPergunta(12L);
        resposta48.setPerfil(context.getString(R.string.irritada));
        resposta48.setResposta("Chora, e tem manda pra merda que o filme é velho pra caramba!");
        respostas.add(resposta48);
        RespostaQuiz resposta49 = new RespostaQuiz();
        resposta49.setIdPergunta(13L);
        resposta49.setPerfil(context.getString(R.string.tristinha));
        resposta49.setResposta("Chora porque ela come, come e não engorda.");
        respostas.add(resposta49);
        RespostaQuiz resposta50 = new RespostaQuiz();
        resposta50.setIdPergunta(13L);
        resposta50.setPerfil(context.getString(R.string.chatinha));
        resposta50.setResposta("Reclama que homem não gosta de mulher magra.");
        respostas.add(resposta50);
        RespostaQuiz resposta51 = new RespostaQuiz();
        resposta51.setIdPergunta(13L);
        resposta51.setPerfil(context.getString(R.string.paranoica));
        resposta51.setResposta("Diz que você está mentindo e quer saber o que você aprontou.");
        respostas.add(resposta51);
        RespostaQuiz resposta52 = new RespostaQuiz();
        resposta52.setIdPergunta(13L);
        resposta52.setPerfil(context.getString(R.string.irritada));
        resposta52.setResposta("Te manda a merda, pois com tanta celulite é impossível alguém estar magra!");
        respostas.add(resposta52);
        RespostaQuiz resposta53 = new RespostaQuiz();
        resposta53.setIdPergunta(14L);
        resposta53.setPerfil(context.getString(R.string.tristinha));
        resposta53.setResposta("Chora porque as xícaras da casa quebraram semana passada.");
        respostas.add(resposta53);
        RespostaQuiz resposta54 = new RespostaQuiz();
        resposta54.setIdPergunta(14L);
        resposta54.setPerfil(context.getString(R.string.chatinha));
        resposta54.setResposta("Te enche a paciência que as xícaras estão velhas.");
        respostas.add(resposta54);
        RespostaQuiz resposta55 = new RespostaQuiz();
        resposta55.setIdPergunta(14L);
        resposta55.setPerfil(context.getString(R.string.paranoica));
        resposta55.setResposta("Levanta e busca por achar que você não queria levar pra ela.");
        respostas.add(resposta55);
        RespostaQuiz resposta56 = new RespostaQuiz();
        resposta56.setIdPergunta(14L);
        resposta56.setPerfil(context.getString(R.string.irritada));
        resposta56.setResposta("Responde: Não infeliz, joga no chão e vem puxando com o rodo.");
        respostas.add(resposta56);
        RespostaQuiz resposta57 = new RespostaQuiz();
        resposta57.setIdPergunta(15L);
        resposta57.setPerfil(context.getString(R.string.tristinha));
        resposta57.setResposta("Chora porque você é um safado.");
        respostas.add(resposta57);
        RespostaQuiz resposta58 = new RespostaQuiz();
        resposta58.setIdPergunta(15L);
        resposta58.setPerfil(context.getString(R.string.chatinha));
        resposta58.setResposta("Fala de minuto em minuto que você sempre faz isso.");
        respostas.add(resposta58);
        RespostaQuiz resposta59 = new RespostaQuiz();
        resposta59.setIdPergunta(15L);
        resposta59.setPerfil(context.getString(R.string.paranoica));
        resposta59.setResposta("Toda mulher que passa na rua ela relembra essa história.");
        respostas.add(resposta59);
        RespostaQuiz resposta60 = new RespostaQuiz();
        resposta60.setIdPergunta(15L);
        resposta60.setPerfil(context.getString(R.string.irritada));
        resposta60.setResposta("Faz um escândalo, te chamando de safado, cachorro, sem vergonha.");
        respostas.add(resposta60);

        // Holds 15 questions times 4 profiles, which is 60 entries, in question order.
        return respostas;
    }

    /**
     * Inserts in list order, one statement per answer, with no transaction shown around the loop.
     * A failure midway leaves the earlier rows already written.
     */
    private void insere(ArrayList<RespostaQuiz> respostas) {
        for (RespostaQuiz resposta : respostas) {
            insere(resposta);
        }
    }

    /**
     * Converts one answer to column values and writes it as a single row.
     */
    private void insere(RespostaQuiz resposta) {
        ContentValues valores = monta(resposta);
        // The arguments follow the SQLiteDatabase insert layout of table, null-column hack and
        // values. With a null hack, an empty ContentValues could not be inserted, but monta always
        // puts four keys.
        retornaBancoParaEscrita().insert(ConstantsUtils.TABELA_RESPOSTA, null, valores);
    }

    /**
     * Maps the entity to the four answer columns using the same ConstantsUtils keys that the
     * cursor-reading monta uses. A column renamed in one place must be renamed in both.
     */
    private ContentValues monta(RespostaQuiz resposta) {
        ContentValues valores = new ContentValues();
        // The id is written even when it was never set during seeding, so the stored id depends on
        // RespostaQuiz's default and on how the table treats that value.
        valores.put(ConstantsUtils.RESPOSTA_ID, resposta.getId());
        valores.put(ConstantsUtils.RESPOSTA_ID_PERGUNTA, resposta.getIdPergunta());
        valores.put(ConstantsUtils.RESPOSTA_PERFIL, resposta.getPerfil());
        valores.put(ConstantsUtils.RESPOSTA_RESPOSTA, resposta.getResposta());
        return valores;
    }

    /**
     * Collects the answers of all given questions into one flat list. Each question costs one
     * query, so n questions means n queries. An empty question list returns an empty list without
     * touching the database. If any single question has no stored answers, the whole call throws
     * NoResultException instead of returning a partial list.
     */
    public ArrayList<RespostaQuiz> retornaRespostasDas(ArrayList<PerguntaQuiz> perguntas) throws NoResultException {
        ArrayList<RespostaQuiz> respostas = new ArrayList<RespostaQuiz>();
        // Result order follows the input order. For questions with ids 3 and then 1, the list
        // holds the four answers of question 3 followed by the four of question 1, eight in total
        // for the seeded data.
        for (PerguntaQuiz pergunta : perguntas) {
            // A question whose id is null fails inside encontraRespostasDaPerguntaComId at
            // id.toString() with a NullPointerException, not a NoResultException.
            respostas.addAll(encontraRespostasDaPerguntaComId(pergunta.getId()));
        }
        return respostas;
    }

    /**
     * Queries every column of the answer table for rows whose question id equals the given id,
     * then hands the cursor to montaLista, which also closes it.
     */
    private ArrayList<RespostaQuiz> encontraRespostasDaPerguntaComId(Long id) throws NoResultException {
        // The id is bound as a selection argument rather than concatenated into the SQL, and
        // SQLite compares it against the column's stored value.
        String[] parametro = {id.toString()};
        // The selection names the column as the literal IDPERGUNTA rather than through
        // ConstantsUtils.RESPOSTA_ID_PERGUNTA, so the two must name the same column. With no ORDER
        // BY, SQLite guarantees no particular order for the four answers of a question.
        Cursor cursorComRespostas = retornaBancoParaLeitura().query(ConstantsUtils.TABELA_RESPOSTA, null,
                "IDPERGUNTA =?",parametro, null, null, null);
        return montaLista(cursorComRespostas);
    }

    /**
     * Reads every row of the cursor into a list. It relies on the cursor having at least one row,
     * because the first row is read before any emptiness check.
     */
    private ArrayList<RespostaQuiz> montaLista(Cursor cursorComRespostas) throws NoResultException {
        // The boolean result is ignored. On an empty cursor the position stays invalid and the
        // first monta call inside the loop fails; that failure reaches the caller as
        // NoResultException.
        cursorComRespostas.moveToFirst();
        ArrayList<RespostaQuiz> respostas = new ArrayList<RespostaQuiz>();
        try {
            // A do-while reads the current row first and only then advances. For a cursor with
            // four rows, monta runs four times and the fourth moveToNext returns false, which ends
            // the loop.
            do {
                respostas.add(monta(cursorComRespostas));
            } while (cursorComRespostas.moveToNext());
        } finally {
            // The cursor is closed after every row has been read, or when a row fails.
            fechaCursor(cursorComRespostas);
        }
        // Reached only when every row converted, so the list is never empty on a normal return.
        return respostas;
    }

    /**
     * Builds one answer from the cursor's current row. Columns are located by name through
     * getColumnIndex, so the order of columns in the query does not matter. A missing column gives
     * index -1, which makes the getter throw.
     */
    private RespostaQuiz monta(Cursor cursorComRespostas) throws NoResultException {
        RespostaQuiz respostaQuiz = new RespostaQuiz();
        try {
            // getLong is used for both ids; a null value stored in either column would be read as
            // 0 rather than as null.
            respostaQuiz.setId(cursorComRespostas.getLong(cursorComRespostas.getColumnIndex(ConstantsUtils.RESPOSTA_ID)));
            respostaQuiz.setIdPergunta(cursorComRespostas.getLong(cursorComRespostas.getColumnIndex(ConstantsUtils.RESPOSTA_ID_PERGUNTA)));
            // getString keeps nulls as null, so profile and answer text come back exactly as
            // stored.
            respostaQuiz.setPerfil(cursorComRespostas.getString(cursorComRespostas.getColumnIndex(ConstantsUtils.RESPOSTA_PERFIL)));
            respostaQuiz.setResposta(cursorComRespostas.getString(cursorComRespostas.getColumnIndex(ConstantsUtils.RESPOSTA_RESPOSTA)));
            return respostaQuiz;
        } catch (Exception e) {
            throw new NoResultException("Nenhuma resposta!");
        }
    }

}
