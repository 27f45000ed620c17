/*
 * Holds a numeric id together with its word text, both public and mutable.
 */
package org.welnetro.kridant;

public class Word {

    public int id;
    public String word;

    public Word(int id, String word) {
        this.id = id;
        this.word = word;
    }
}
