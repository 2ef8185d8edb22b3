/*
 * Holds one quick-response message and its row id; the constructor sets only the message, so id
 * reads 0 until setId stores the real one.
 */
package com.zentarel.phonecontact.phonebook.dialer.AllModels;

/**
 * A saved quick-response text (table QuickResponse of the quick_response database).
 */
public class ModelQuickResponse {
    private int id;
    private String message;

    public ModelQuickResponse(String message) {
        this.message = message;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
