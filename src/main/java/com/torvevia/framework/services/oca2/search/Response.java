package com.torvevia.framework.services.oca2.search;

/**
 * The output of the web service's pleaseDoIt: the server's reply text.
 */
public class Response {
    private String m_output;

    public String getOutput() {
        return m_output;
    }

    public void setOutput(String output) {
        m_output = output;
    }
}
