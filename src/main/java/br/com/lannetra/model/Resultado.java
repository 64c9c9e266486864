package br.com.lannetra.model;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Vote counter with four fixed positions, 0 to 3, all starting at zero.
 */
public class Resultado {
	
	private ArrayList<Integer> resultado;

	public Resultado(){
		resultado = new ArrayList<Integer>();
		resultado.add(0);
		resultado.add(0);
		resultado.add(0);
		resultado.add(0);
	}

	//adiciona um voto na posicao informada
	public void adiciona(int posicao){
		// A position outside 0 to 3 throws IndexOutOfBoundsException.
		int quantidade = resultado.get(posicao).intValue();
		quantidade = quantidade + 1;
		resultado.set(posicao, quantidade);
	}
	
	public String retornaVotos(){
		return "0: " + String.valueOf(resultado.get(0)) + " 1: " +  
		String.valueOf(resultado.get(1)) + " 2: " +  
		String.valueOf(resultado.get(2)) + " 3: " +  
		String.valueOf(resultado.get(3));
	}

	/**
	 * Seleciona o que teve mais votos, caso empatem, o que aparece primeiro é selecionado.
	 * 
	 * @return
	 */
	public int retornaPerfilEscolhido(){
		// indexOf returns the first match, so votes 2, 3, 3, 0 give 1. With no votes the result is
		// 0.
		int maiorValor = Collections.max(resultado);
		return resultado.indexOf(maiorValor);
	}
}
