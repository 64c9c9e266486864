/*
 * Seeds and reads the opinion table through the AbstractDao base class. criaOpinioes builds a
 * fixed list of 21 Opiniao entries and writes them one row at a time. retornaOpinioes reads every
 * row back into Opiniao objects. Both paths map the same four columns (id, apelido, explicacao,
 * nome), so a column added to one mapping has to be added to the other.
 */
package br.com.lannetra.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import br.com.lannetra.model.Opiniao;
import br.com.lannetra.utils.ConstantsUtils;

import java.util.ArrayList;

public class OpiniaoDao extends AbstractDao{


	public OpiniaoDao(Context context) {
		super(context);
	}

	/**
	 * Each call inserts all 21 entries again; nothing here checks whether the table already holds
	 * them. The meaning of the three constructor arguments is defined by Opiniao.
	 */
	public void criaOpinioes() {
		ArrayList<Opiniao> opinioes = new ArrayList<Opiniao>();
		opinioes.add(new Opiniao(
				"Dráuzio", "Dr. D. Varrella", "Em cada dia do mês, a mulher tem uma concentração de hormônios sexuais diferente da do dia anterior e diferente da do dia seguinte. O impacto que isso provoca no humor feminino também oscila de um dia para o outro. Por isso, os homens dizem que as mulheres são difíceis de entender."));
		opinioes.add(new Opiniao(
				"Einstein", "Einstein", "Cientistas comprovam que mulheres na TPM são mais criativas. Criam problemas com qualquer coisa."));
		opinioes.add(new Opiniao(
				"Malafaia", "Malafaia", "E Deus disse a Eva: Você vai pagar com seu sangue!. E eva respondeu: Eu posso pagar em parcelas?"));
		opinioes.add(new Opiniao(
				"Boner", "W. Boner", "TPM são apenas três letras... até você se casar."));
		opinioes.add(new Opiniao(
				"Ratinho", "Ratinho", "Mulher na TPM é igual a ouvir uma rádio AM, de cinco em cinco minutos é uma tragédia."));
		opinioes.add(new Opiniao(
				"Cabral", "Gov. Cabral", "Pacificar favela carioca é moleza, quero ver pacificar mulher na TPM."));
		opinioes.add(new Opiniao(
				"Mac", "Big Mac", "Dica para fazer sexo selvagem: transe com mulher de TPM."));		
		opinioes.add(new Opiniao(
				"Maia", "Tim Maia", "Chocolate, chocolate, chocolate. Eu só quero chocolate... Só quero chocolate!"));	
		opinioes.add(new Opiniao(
				"Teló", "M. Teló", "Nossa, nossa. Assim você me mata. Ai, se eu te pego. Ai, ai, se eu te pego."));	
		opinioes.add(new Opiniao(
				"Faustão", "Faustão", "Ô loco meu!"));	
		opinioes.add(new Opiniao(
				"Rei", "Rei R. Carlos", "Detalhes tão pequenos de nós dois, são coisas muito grandes prá esquecer.. "
						+ "E a todo mês vão estar presentes, você vai ver..."));
		opinioes.add(new Opiniao(
				"Pelé", "R. Pelé", "Assim como só houve um Beethoven e um Michelangelo na história, só há um Pelé. Quanto a TPM não sei muito bem."));	
		opinioes.add(new Opiniao(
				"Hulk", "L. Hulk", "Loucura! Loucura!"));	
		opinioes.add(new Opiniao(
				"Soares", "Jô Soares", "A síndrome da TPM é um conjunto de sinais e sintomas, tanto de ordem física como psicológica, que surgem na fase final do ciclo menstrual, ou seja, dias antes da descida da menstruação."));
		opinioes.add(new Opiniao(
				"Santos", "S. Santos", "Má oe! Só dar dinheiro e resolve tudo!"));
		opinioes.add(new Opiniao(
				"Quevedo", "Pd. Quevedo", "Isso non ecsiste!"));	
		opinioes.add(new Opiniao(
				"Close", "Robertinha Close", "Nunca tive."));	
		opinioes.add(new Opiniao(
				"Caio", "C. Castro", "Gata, você é tão perfeita, que sua TPM significa Tensão de Princesa Maravilhosa."));
		opinioes.add(new Opiniao(
				"Derci", "Derci Gonçalves", "TPM? Eu sempre tenho isso caralho! Tomar no cú essa porra!"));
		opinioes.add(new Opiniao(
				"Laura", "L. Miller", "TPM é uma síndrome que atinge as mulheres e que ocorre, em maior ou menor grau, nos dias que antecedem a menstruação. É caracterizada por uma irritabilidade e ansiedade mais acentuadas, bem como manifestações físicas, como por exemplo dor nos seios, distensão abdominal e cefaléia. Decorre da retenção de sódio e água."));
		opinioes.add(new Opiniao(
				"Bengala", "Kid Benga", "TPM nada mais é que tempo pra met*, essa mulherada que fica brava ae é porque o macho não dá conta."));
		insere(opinioes);
	}

	/**
	 * Each entry is a separate insert call on the writable database; the row id that insert
	 * returns is not used.
	 */
	private void insere(ArrayList<Opiniao> opinioes) {
		for (Opiniao opiniao : opinioes) {
			insere(opiniao);
		}
	}

	private void insere(Opiniao opiniao) {
		ContentValues valores = monta(opiniao);
		this.retornaBancoParaEscrita().insert(ConstantsUtils.TABELA_OPINIAO,
				null, valores);
	}

	/**
	 * The id is written along with the text fields, so the stored id is whatever Opiniao reports
	 * for it, and the database does not assign it here.
	 */
	private ContentValues monta(Opiniao opiniao) {
		ContentValues valores = new ContentValues();
		valores.put(ConstantsUtils.OPINIAO_ID, opiniao.getId());
		valores.put(ConstantsUtils.OPINIAO_APELIDO, opiniao.getApelido());
		valores.put(ConstantsUtils.OPINIAO_EXPLICACAO, opiniao.getExplicacao());
		valores.put(ConstantsUtils.OPINIAO_NOME, opiniao.getNome());
		return valores;
	}
	
	/**
	 * Reads all columns and all rows with no filter and no ORDER BY, so the list order is whatever
	 * SQLite returns.
	 */
	public ArrayList<Opiniao> retornaOpinioes() {
		Cursor cursorComOpinioes = this.retornaBancoParaLeitura().query(ConstantsUtils.TABELA_OPINIAO,
				null, null, null, null, null, null);
		
		return montaLista(cursorComOpinioes);
	}
	
	/**
	 * The do-while reads the first row without checking what moveToFirst returned, so the table
	 * must hold at least one row before this is called.
	 */
	private ArrayList<Opiniao> montaLista(Cursor cursorComOpinioes) {
		ArrayList<Opiniao> opinioes = new ArrayList<Opiniao>();
		cursorComOpinioes.moveToFirst();
		do{
			Opiniao opiniao = new Opiniao();
			opiniao.setApelido(cursorComOpinioes.getString(cursorComOpinioes.getColumnIndex(ConstantsUtils.OPINIAO_APELIDO)));
			opiniao.setExplicacao(cursorComOpinioes.getString(cursorComOpinioes.getColumnIndex(ConstantsUtils.OPINIAO_EXPLICACAO)));
			opiniao.setNome(cursorComOpinioes.getString(cursorComOpinioes.getColumnIndex(ConstantsUtils.OPINIAO_NOME)));
			// Column indexes are looked up by name for every row, so the result does not depend on
			// the column order of the query.
			opiniao.setId(cursorComOpinioes.getLong(cursorComOpinioes.getColumnIndex(ConstantsUtils.OPINIAO_ID)));
			opinioes.add(opiniao);
		}while(cursorComOpinioes.moveToNext());
		
		// The cursor is closed only after the loop completes; an exception while reading a row
		// skips this call.
		this.fechaCursor(cursorComOpinioes);
		return opinioes;
	}
}
