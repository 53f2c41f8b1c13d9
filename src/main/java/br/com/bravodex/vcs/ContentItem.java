package br.com.bravodex.vcs;

/**
 * A piece of content: its text and its {@link ContentType}.
 */
public abstract class ContentItem {

	private final String content;

	private final ContentType type;

	protected ContentItem(String content, ContentType type) {
		this.content = content;
		this.type = type;
	}
}
