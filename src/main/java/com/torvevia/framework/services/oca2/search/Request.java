package com.torvevia.framework.services.oca2.search;

/**
 * The input of the web service's pleaseDoIt: a command's wire text.
 */
public class Request {
    private String m_input;

    public String getInput() {
        return m_input;
    }

    public void setInput(String input) {
        m_input = input;
    }
}
