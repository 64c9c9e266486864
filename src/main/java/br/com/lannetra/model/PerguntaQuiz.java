/*
 * Holds one quiz question as a mutable bean: an id and the question text, set through the
 * two-argument constructor or the setters.
 */
package br.com.lannetra.model;

/**
 * Pergunta do quiz.
 */
public class PerguntaQuiz {

	private Long id;
	private String pergunta;

	public PerguntaQuiz() {
	}

	public PerguntaQuiz(Long id, String pergunta) {
		this.id = id;
		this.pergunta = pergunta;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getPergunta() {
		return pergunta;
	}

	public void setPergunta(String pergunta) {
		this.pergunta = pergunta;
	}
}
