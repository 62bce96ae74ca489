/*
 * Holds one note as an immutable title and body pair, read by the list adapter.
 */
package org.lorbetro.quicknoteeng;

public class Content {

    String title;
    String content;

    public Content(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
