/*
 * Supplies the single command handler for sequence pages. getCreateURL puts the DBObjectMsg and
 * SequenceMsg bundle class names on the request as attributes, then returns the create page path
 * from SequenceController.
 */
package oracle.sysman.emo.adm.schema.sequence;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.schm.SequenceController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.SequenceMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.schema.SchemaObjectCommandHandler;

/**
 * Command handler for Sequence
 *
 */

public class SequenceCommandHandler extends SchemaObjectCommandHandler
{
	private static SequenceCommandHandler s_sequenceCommandHandler = null;

	private SequenceCommandHandler()
	{
	}

	public String getCreateURL(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
		request.setAttribute("sequenceBundle", SequenceMsg.class.getName());

		return SequenceController.getCreatePage();
	}

	public static SequenceCommandHandler getInstance()
	{
		// Created on the first call and reused after that; the private constructor leaves
		// getInstance as the only way to obtain it.
		if (s_sequenceCommandHandler == null)
		{
			s_sequenceCommandHandler = new SequenceCommandHandler();
		}

		return s_sequenceCommandHandler;
	}


}
