package oracle.sysman.emo.adm.schema.sequence;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.schm.SequenceController;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.schema.SchemaObjectCommandHandler;

/**
 * Command handler for Sequence
 *
 */

public class SequenceCommandHandler extends SchemaObjectCommandHandler
{
	private static SequenceCommandHandler s_sequenceCommandHandler = null;

	/**
	 * Private so that instances come only from getInstance.
	 */
	private SequenceCommandHandler()
	{
	}

	public String getCreateURL(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// The bundle class names are passed as request attributes so the create page can load its
		// messages.
		request.setAttribute("DBObjectBundle", (dbObjectMsgClass != null ? dbObjectMsgClass : (dbObjectMsgClass = loadClass("oracle.sysman.db.rsc.DBObjectMsg"))).getName());
		request.setAttribute("sequenceBundle", (sequenceMsgClass != null ? sequenceMsgClass : (sequenceMsgClass = loadClass("oracle.sysman.db.rsc.schm.SequenceMsg"))).getName());

		return SequenceController.getCreatePage();
	}

	public static SequenceCommandHandler getInstance()
	{
		// Created on the first call and reused after.
		if (s_sequenceCommandHandler == null)
		{
			s_sequenceCommandHandler = new SequenceCommandHandler();
		}

		return s_sequenceCommandHandler;
	}


    static Class dbObjectMsgClass;
    static Class sequenceMsgClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
