/*
 * Checked exception with a message, declared by defineMensagem.
 */
package br.com.lannetra.utils;

public class NoResultException extends Exception {
	private static final long serialVersionUID = 1L;

	public NoResultException(String mensagem) {
		super(mensagem);
	}

}
