/*
 * Provides the Brazilian Portuguese text for the SchedulesMsg keys. Because the class name carries
 * both a language and a country part, getBundle puts it among the candidates only of a locale
 * whose language is pt and whose country is BR, so the candidate list of a plain pt or pt_PT
 * locale skips it.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/*
 * This class is used to provide translated strings
 */
public class SchedulesMsg_pt_BR extends ListResourceBundle
{
	/**
	 * This method returns a two-dimensional array of messages for this component.
	 * 
	 * @return A two-dimensional array of messages.
	 */
	public Object[][] getContents()
	{
		// Returns the static table itself, which ListResourceBundle reads into its lookup map on
		// first use.
		return contents;
	}

	/**
	 * Rows pair each key with its text. Keys absent here are looked up in the parent chain, which
	 * ends at the base SchedulesMsg.
	 */
	static final Object[][] contents = {

	{ SchedulesMsgID.SCHEDULES, "Programações do Scheduler" },

	{ SchedulesMsgID.SCHEDULE, "Programar" },

	{ SchedulesMsgID.CREATE_SCHEDULE, "Criar Programação" },

	{ SchedulesMsgID.VIEW, "Exibir" },

	{ SchedulesMsgID.EDIT, "Editar" },

	{ SchedulesMsgID.DELETE, "Deletar" },

	{ SchedulesMsgID.CREATE_LIKE, "Criar Como" },

	{ SchedulesMsgID.NAME, "Nome" },

	{ SchedulesMsgID.OWNER, "Proprietário" },

	{ SchedulesMsgID.COMMENT, "Descrição" },

	{ SchedulesMsgID.REF_DATE, "Data Inicial" },

	{ SchedulesMsgID.END_DATE, "Data Final" },

	{ SchedulesMsgID.EDIT_SCHEDULE, "Editar Programação: " },

	{ SchedulesMsgID.VIEW_SCHEDULE, "Exibir Programação: " },

	{ SchedulesMsgID.GENERAL, "Geral" },

	{ SchedulesMsgID.SCHEDULE, "Programar" },

	{ SchedulesMsgID.OPTIONS, "Opções" },

	{ SchedulesMsgID.ERROR, "ERROR" },

	{ SchedulesMsgID.NO_ITEM_FOUND, "Nenhum item foi encontrado." },

	{ SchedulesMsgID.NAME_SPECIFY, "O nome deve ser especificado" },

	{ SchedulesMsgID.OWNER_SPECIFY, "Proprietário deve ser especificado" },

	{ SchedulesMsgID.RELATED_LINK, "Vínculo Relacionado: " },

	{ SchedulesMsgID.JOBS, "Jobs" },

	{ SchedulesMsgID.FORCE_DROP, "Impor Eliminação" },

	{ SchedulesMsgID.NO_SCHEDULES_FOUND, "Nenhuma programação encontrada" },

	{ SchedulesMsgID.SEL_OWNER_DESC, "Clique para selecionar proprietário" },

	{ SchedulesMsgID.CREATE, "Criar" },

	{ SchedulesMsgID.FORCE_YES, "Se você eliminar a programação, todos os objetos dependentes serão desativados." },

	{ SchedulesMsgID.FORCE_NO, "Se houver objetos dependentes, ela não será eliminada." }

	}; /* LC_DATA_END */
}
