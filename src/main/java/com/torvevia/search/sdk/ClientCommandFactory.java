package com.torvevia.search.sdk;

import com.torvevia.search.commands.CommandFactory;

/**
 * Makes the commands of one session: the wire text of each carries that session's ID.
 */
public class ClientCommandFactory extends CommandFactory {
    private final String m_sessionID;

    public ClientCommandFactory(String sessionID) {
        m_sessionID = sessionID;
    }

    public Object createCommand(String id) {
        if (id.equals(MakeIndexCommand.id))
            return new MakeIndexCommand(m_sessionID);
        if (id.equals(ExecuteSearchCommand.id))
            return new ExecuteSearchCommand(m_sessionID);
        if (id.equals(CreateDocumentCommand.id))
            return new CreateDocumentCommand(m_sessionID);
        throw new IllegalArgumentException("unknown command: " + id);
    }
}
