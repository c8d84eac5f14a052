/*
 * Provides the Spanish text for the SchedulesMsg keys. A request for es, or for es with a country
 * such as es_MX, reaches this class through the language-only candidate when no class for that
 * country exists. The base SchedulesMsg serves as parent for any key absent here.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/*
 * This class is used to provide translated strings
 */
public class SchedulesMsg_es extends ListResourceBundle
{
	/**
	 * This method returns a two-dimensional array of messages for this component.
	 * 
	 * @return A two-dimensional array of messages.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself; ListResourceBundle builds its key map from it lazily,
		// when the first key is requested.
		return contents;
	}

	/**
	 * Each row maps a key to its Spanish text. Keeping the same key set as the base bundle stops
	 * single strings on a Spanish page from falling back to English.
	 */
	static final Object[][] contents = {

	{ SchedulesMsgID.SCHEDULES, "Planificaciones del Planificador" },

	{ SchedulesMsgID.SCHEDULE, "Planificación" },

	{ SchedulesMsgID.CREATE_SCHEDULE, "Crear Planificación" },

	{ SchedulesMsgID.VIEW, "Ver" },

	{ SchedulesMsgID.EDIT, "Editar" },

	{ SchedulesMsgID.DELETE, "Suprimir" },

	{ SchedulesMsgID.CREATE_LIKE, "Crear como" },

	{ SchedulesMsgID.NAME, "Nombre" },

	{ SchedulesMsgID.OWNER, "Propietario" },

	{ SchedulesMsgID.COMMENT, "Descripción" },

	{ SchedulesMsgID.REF_DATE, "Fecha de Inicio" },

	{ SchedulesMsgID.END_DATE, "Fecha de Finalización" },

	{ SchedulesMsgID.EDIT_SCHEDULE, "Editar Planificación: " },

	{ SchedulesMsgID.VIEW_SCHEDULE, "Ver Planificación: " },

	{ SchedulesMsgID.GENERAL, "General" },

	{ SchedulesMsgID.SCHEDULE, "Planificación" },

	{ SchedulesMsgID.OPTIONS, "Opciones" },

	{ SchedulesMsgID.ERROR, "ERROR" },

	{ SchedulesMsgID.NO_ITEM_FOUND, "No se ha encontrado ningún elemento." },

	{ SchedulesMsgID.NAME_SPECIFY, "Se debe especificar el nombre" },

	{ SchedulesMsgID.OWNER_SPECIFY, "Se debe especificar el propietario" },

	{ SchedulesMsgID.RELATED_LINK, "Enlace Relacionado: " },

	{ SchedulesMsgID.JOBS, "Trabajos" },

	{ SchedulesMsgID.FORCE_DROP, "Forzar Borrado" },

	{ SchedulesMsgID.NO_SCHEDULES_FOUND, "No se ha encontrado ninguna planificación" },

	{ SchedulesMsgID.SEL_OWNER_DESC, "Haga clic para seleccionar el propietario" },

	{ SchedulesMsgID.CREATE, "Crear" },

	{ SchedulesMsgID.FORCE_YES, "Borre la planificación y se desactivarán todos los objetos dependientes." },

	{ SchedulesMsgID.FORCE_NO, "Si hay objetos dependientes, no se borrarán." }

	}; /* LC_DATA_END */
}
