/*
 * Supplies Spanish display text for a screen that ranks database workload by service, module,
 * action and client, and that switches SQL tracing and statistics aggregation on and off. The
 * class is a ListResourceBundle: a caller asks the resource bundle machinery for a key, and the
 * superclass answers from the pairs in the static table below. The only method hands that table to
 * the superclass. Keys are fixed identifiers shared with the other language bundles, and the
 * values are the localized labels, headings, help paragraphs and success or failure messages.
 * Nothing is computed at run time; the class only holds constant data.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The _es suffix makes ResourceBundle.getBundle pick this class for a Spanish locale when asked
 * for the base name TopConsumersMsg in this package. Any key missing from this table is looked up
 * next in whatever parent bundle getBundle chained in for the more general locale, if one exists.
 * Because the class is public with an implicit public no-argument constructor, the bundle loader
 * can create it by reflection. Adding a key here without adding it to the other language bundles
 * means other locales fall back or throw MissingResourceException for that key.
 */
public class TopConsumersMsg_es extends ListResourceBundle
{


	/**
	 * ListResourceBundle calls this when it first needs its lookup table, and builds a hash map
	 * from it in one pass. After that, lookups such as getString read that map and do not call
	 * this method again for the same bundle instance. Every inner array must hold exactly a String
	 * key at index 0 and a non-null value at index 1; a null key or value makes the table build
	 * fail with a NullPointerException. If a key appears more than once, the later pair replaces
	 * the earlier one in the map, so only the last value for that key is ever returned.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, so every instance of this bundle hands the
		// superclass the same table, and no copy is made on the way.
		return contents;
	}

	static final Object[][] contents =
	{

//Begin translation
		{"SERVICE","Servicio"},
		{"MODULE","M\u00f3dulo"},
                {"ACTION","Acci\u00f3n"},
                {"CLIENT_ID","Identificador de Cliente"},
		{"ELAPSED_TIME_DELTA","Tiempo Transcurrido Delta (segundos)"},
		{"CPU_TIME_DELTA","Tiempo de CPU Delta (segundos)"},
		{"PHYSICAL_IO_DELTA","E/S F\u00edsica Delta (bloque)"},
		{"ELAPSED_TIME_CUMUL","Tiempo Transcurrido Acumulativo (segundos)"},
		{"CPU_TIME_CUMUL","Tiempo de CPU Acumulativo (segundos)"},
		{"PHYSICAL_IO_CUMUL","E/S F\u00edsica Acumulativa (bloque)"},
		{"ENABLE_SQL_TRACE","Activar Rastreo SQL"},
		{"DISABLE_SQL_TRACE","Desactivar Rastreo SQL"},
		{"ENABLE_STAT_AGGR","Activar Agregaci\u00f3n"},
		{"DISABLE_STAT_AGGR","Desactivar Agregaci\u00f3n"},
		{"VIEW_SQL_TRACE_FILE","Ver Archivo de Rastreo SQL"},
		{"SQL_TRACE_ADMIN","Activar/Desactivar Rastreo SQL"},
		{"STAT_AGGR_ADMIN","Activar/Desactivar Agregaci\u00f3n"},
 	    {"FAILED_TO_ENABLE_SQL_TRACE", "Fallo al activar el rastreo SQL."},
        {"FAILED_TO_DISABLE_SQL_TRACE", "Fallo al desactivar el rastreo SQL."},
        {"FAILED_TO_ENABLE_STAT_AGGR", "Fallo al activar la agregaci\u00f3n de estad\u00edsticas."},
        {"FAILED_TO_DISABLE_STAT_AGGR", "Fallo al desactivar la agregaci\u00f3n de estad\u00edsticas."},
        {"SQL_TRACE_ENABLED", "Rastreo SQL Activado"},
        {"ENABLE_SQL_TRACE_INST", "Active el rastreo SQL en todas las instancias de la base de datos de agrupamiento o especifique una instancia en la que activar el rastreo SQL."},
        {"DISABLE_SQL_TRACE_INST", "Desactive el rastreo SQL en todas las instancias de la base de datos de agrupamiento o especifique una instancia en la que desactivar el rastreo SQL. Si se ha activado el rastreo en todas las instancias, se debe desactivar en todas. Si se ha activado en instancias concretas, se debe desactivar por separado para cada instancia."},
        {"SWITCH_CONSUMER_GROUP","Cambiar Grupo de Consumidores"},
		{"ACTIONS","Acciones"},
		{"SERVICE_DETAILS","Servicio: {0}"},
		{"SM_DETAILS","M\u00f3dulo: {0}"},
		{"SMA_DETAILS","Acci\u00f3n: {0}"},
		{"CLIENT_DETAILS","Cliente: {0}"},
		{"NAME","Nombre"},
		{"DELTA_VAL","Valor Delta"},
		{"CUMUL_VAL","Valor Acumulativo"},
		{"MODULE_BREAKDOWN","M\u00f3dulos"},
		{"ACTION_BREAKDOWN","Acciones"},
		{"AGGR_ENABLED","Agregaci\u00f3n Activada"},
		{"WAITS","Esperas"},
		{"BINDS","Enlaces"},
		{"INSTANCE_NAME","Instancia"},
		{"MULTI_SEL_FOR_VIEW_SQL_TRACE","S\u00f3lo puede visualizar un archivo de rastreo SQL al mismo tiempo. Seleccione un \u00fanico elemento y vuelva a intentarlo."},
		{"VIEW_SQL_TRACE_INST_SERV","Oracle proporciona una herramienta denominada Trace Analyzer para recopilar los datos de rastreo de un identificador determinado y producir un \u00fanico archivo de salida. El comando para generar el archivo de rastreo de salida para el servicio {0} es como el que se indica a continuaci\u00f3n:\n"},
		{"VIEW_SQL_TRACE_INST_SM","Oracle proporciona una herramienta denominada Trace Analyzer para recopilar los datos de rastreo de un identificador determinado y producir un \u00fanico archivo de salida. El comando para generar el archivo de rastreo de salida para el servicio {0}, m\u00f3dulo {1} es como el que se indica a continuaci\u00f3n:\n"},
                {"VIEW_SQL_TRACE_INST_SMA","Oracle proporciona una herramienta denominada Trace Analyzer para recopilar los datos de rastreo de un identificador determinado y producir un \u00fanico archivo de salida. El comando para generar el archivo de rastreo de salida para el servicio {0}, m\u00f3dulo {1}, acci\u00f3n {2} es como el que se indica a continuaci\u00f3n:\n"},
                {"VIEW_SQL_TRACE_INST_CLIENT","Oracle proporciona una herramienta denominada Trace Analyzer para recopilar los datos de rastreo de un identificador determinado y producir un \u00fanico archivo de salida. El comando para generar el archivo de rastreo de salida para el cliente {0} es como el que se indica a continuaci\u00f3n:\n"},
		{"TKPROF_INST","El archivo de salida producido por Trace Analyzer puede ser dif\u00edcil de interpretar. Puede utilizar TKPROF para formatear los datos. TKPROF proporciona estad\u00edsticas tabuladas para cada sentencia SQL. Tambi\u00e9n puede mostrar la explicaci\u00f3n del plan para cada sentencia."},
		{"SUCCEED_TO_ENABLE_SQL_TRACE","El rastreo SQL se ha activado correctamente para los elementos seleccionados."},
		{"SUCCEED_TO_DISABLE_SQL_TRACE","El rastreo SQL se ha desactivado correctamente para los elementos seleccionados."},
		{"SUCCEED_TO_ENABLE_STAT_AGGR","La agregaci\u00f3n de estad\u00edsticas se ha activado correctamente para los elementos seleccionados."},
		{"SUCCEED_TO_DISABLE_STAT_AGGR","La agregaci\u00f3n de estad\u00edsticas se ha desactivado correctamente para los elementos seleccionados."},
		{"SUCCEED_TO_DISABLE_STAT_AGGR","La agregaci\u00f3n de estad\u00edsticas se ha desactivado correctamente para los elementos seleccionados."},
		{"SQL_TRACE_ENABLE_SM","Activar Rastreo SQL para Servicio/M\u00f3dulos"},
		{"SQL_TRACE_ADMIN_INST_SM","A continuaci\u00f3n se muestra una lista de los servicios/m\u00f3dulos que est\u00e1n activados actualmente para el rastreo SQL. Para activar el rastreo SQL para un servicio/m\u00f3dulo que no est\u00e1 incluido en esta lista, haga clic en el bot\u00f3n Agregar para agregarlos al final. Para desactivar el rastreo SQL para un m\u00f3dulo/servicio que est\u00e1 activado actualmente, seleccione el servicio/m\u00f3dulo y haga clic en el bot\u00f3n Suprimir."},
		{"MODULE_MISSING","Falta el nombre del m\u00f3dulo de la fila:{0}."},
		{"DUPLICATE_SM","La fila {0} tiene nombres duplicados como la fila anterior."},
		{"SM","Servicio/M\u00f3dulo"},
		{"SMA","Servicio/M\u00f3dulo/Acci\u00f3n"},
		{"CLIENT","Cliente"},
 	    {"SQL_TRACE_ENABLE_SMA","Activar Rastreo SQL para Servicio/M\u00f3dulo/Acciones"},
		{"SQL_TRACE_ADMIN_INST_SMA","A continuaci\u00f3n se muestra una lista de los servicios/m\u00f3dulos/acciones que est\u00e1n activados actualmente para el rastreo SQL. Para activar el rastreo SQL para un servicio/m\u00f3dulo/acci\u00f3n que no est\u00e1 incluido en esta lista, haga clic en el bot\u00f3n Agregar para agregarlos al final. Para desactivar el rastreo SQL para un servicio/m\u00f3dulo/acci\u00f3n que est\u00e1 activado actualmente, seleccione el servicio/m\u00f3dulo/acci\u00f3n y haga clic en el bot\u00f3n Suprimir."},
		{"ACTION_MISSING","Falta el nombre de la acci\u00f3n de la fila:{0}."},
		{"DUPLICATE_SMA","La fila {0} tiene nombres duplicados como la fila anterior."},
 	    {"SQL_TRACE_ENABLE_CLIENT","Activar Rastreo SQL para Clientes"},
		{"SQL_TRACE_ADMIN_INST_CLIENT","A continuaci\u00f3n se muestra una lista de los clientes que est\u00e1n activados actualmente para el rastreo SQL. Para activar el rastreo SQL para un cliente que no est\u00e1 incluido en esta lista, haga clic en el bot\u00f3n Agregar para agregarlo al final. Para desactivar el rastreo SQL para un cliente que est\u00e1 activado actualmente, seleccione el cliente y haga clic en el bot\u00f3n Suprimir."},
		{"CLIENT_MISSING","Falta el identificador de cliente de la fila: {0}."},
		{"DUPLICATE_CLIENT","La fila {0} tiene nombres duplicados como la fila anterior:"},
		{"STAT_AGGR_ENABLE_SM","Activar Agregaci\u00f3n de Estad\u00edsticas para Servicio/M\u00f3dulos"},
		{"STAT_AGGR_ADMIN_INST_SM","A continuaci\u00f3n se muestra una lista de los servicios/m\u00f3dulos que est\u00e1n activados actualmente para la agregaci\u00f3n de estad\u00edsticas. Para activar la agregaci\u00f3n de estad\u00edsticas para un servicio/m\u00f3dulo que no est\u00e1 incluido en esta lista, haga clic en el bot\u00f3n Agregar para agregarlos al final. Para desactivar la agregaci\u00f3n de estad\u00edsticas para un m\u00f3dulo/servicio que est\u00e1 activado actualmente, seleccione el servicio/m\u00f3dulo y haga clic en el bot\u00f3n Suprimir."},
		{"STAT_AGGR_ENABLE_SMA","Activar Agregaci\u00f3n de Estad\u00edsticas para Servicio/M\u00f3dulo/Acciones"},
		{"STAT_AGGR_ADMIN_INST_SMA","A continuaci\u00f3n se muestra una lista de los servicios/m\u00f3dulos/acciones que est\u00e1n activados actualmente para la agregaci\u00f3n de estad\u00edsticas. Para activar la agregaci\u00f3n de estad\u00edsticas para un servicio/m\u00f3dulo/acci\u00f3n que no est\u00e1 incluido en esta lista, haga clic en el bot\u00f3n Agregar para agregarlos al final. Para desactivar la agregaci\u00f3n de estad\u00edsticas para un m\u00f3dulo/servicio/acci\u00f3n que est\u00e1 activado actualmente, seleccione el servicio/m\u00f3dulo/acci\u00f3n y haga clic en el bot\u00f3n Suprimir."},
		{"STAT_AGGR_ENABLE_CLIENT","Activar Agregaci\u00f3n de Estad\u00edsticas para Clientes"},
		{"STAT_AGGR_ADMIN_INST_CLIENT","A continuaci\u00f3n se muestra una lista de los clientes que est\u00e1n activados actualmente para la agregaci\u00f3n de estad\u00edsticas. Para activar la agregaci\u00f3n de estad\u00edsticas para un cliente que no est\u00e1 incluido en esta lista, haga clic en el bot\u00f3n Agregar para agregarlo al final. Para desactivar la agregaci\u00f3n de estad\u00edsticas para un cliente que est\u00e1 activado actualmente, seleccione el cliente y haga clic en el bot\u00f3n Suprimir."},
		{"ACT_PCT_5_MIN","Actividad (Porcentaje durante los \u00daltimos 5 Minutos)"},
		{"ACTIVE_SMA","Acciones Activas"},
		{"ENABLED_SMA","Acciones con Agregaci\u00f3n Activada"},
		{"ACTIVE_SM","M\u00f3dulos Activos"},
		{"ENABLED_SM","M\u00f3dulos con Agregaci\u00f3n Activada"},
		{"ACTIVE_SERVICE","Servicios Activos"},
		{"ENABLED_SERVICE","Servicios con Agregaci\u00f3n Activada"},
		{"ACTIVE_CLIENT","Clientes Activos"},
		{"ENABLED_CLIENT","Clientes con Agregaci\u00f3n Activada"},
		{"STAT_UNAVAILABLE_SERVICE","Los datos estad\u00edsticos no est\u00e1n disponibles porque la agregaci\u00f3n de estad\u00edsticas no est\u00e1 activada para el servicio seleccionado"},
		{"STAT_UNAVAILABLE_SM","Los datos estad\u00edsticos no est\u00e1n disponibles porque la agregaci\u00f3n de estad\u00edsticas no est\u00e1 activada para el m\u00f3dulo seleccionado"},
		{"STAT_UNAVAILABLE_SMA","Los datos estad\u00edsticos no est\u00e1n disponibles porque la agregaci\u00f3n de estad\u00edsticas no est\u00e1 activada para la acci\u00f3n seleccionada"},
		{"STAT_UNAVAILABLE_CLIENT","Los datos estad\u00edsticos no est\u00e1n disponibles porque la agregaci\u00f3n de estad\u00edsticas no est\u00e1 activada para el cliente seleccionado"},
		{"TOP_MODULES","M\u00f3dulos Principales"},
		{"TOP_ACTIONS","Acciones Principales"},
		{"TOP_MODULES_BY_SERVICE","M\u00f3dulos Principales (por Servicio)"},
		{"TOP_ACTIONS_BY_MODULE_BY_SERVICE","Acciones Principales (por M\u00f3dulo) (por Servicio)"},
		{"ADD_MODULE","Agregar M\u00f3dulo"},
		{"ADD_ACTION","Agregar Acci\u00f3n"},
		{"ADD_CLIENT","Agregar Cliente"},
		{"ADD_ANOTHER_ROW","Agregar Otra Fila"},
		{"ADD_MODULE_TEXT","Al agregar un m\u00f3dulo a la siguiente lista, el m\u00f3dulo se activar\u00e1 para la agregaci\u00f3n."},
		{"ADD_ACTION_TEXT","Al agregar una acci\u00f3n a la siguiente lista, la acci\u00f3n se activar\u00e1 para la agregaci\u00f3n."},
		{"ADD_CLIENT_TEXT","Al agregar un cliente a la siguiente lista, el cliente se activar\u00e1 para la agregaci\u00f3n."},
		{"UNNAMED","Sin Nombre"},
		{"ENABLED_MODULE", "M\u00f3dulos Activados"},
		{"ENABLED_ACTION", "Acciones Activadas"},
		{"TRACE_WITH_WAIT", "Rastreo con Informaci\u00f3n de Espera"},
		{"TRACE_WITH_BIND", "Rastreo con Informaci\u00f3n de Enlace"},
        {"RAC_TOP_CONSUMERS", "Consumidores Principales de Base de Datos de Agrupamiento"},
		{"ACTIVE_MODULE", "M\u00f3dulos Activos"},
		{"ACTIVE_ACTION", "Acciones Activas"},
		{"NO_SERVICES_FOUND", "No se ha encontrado ning\u00fan servicio"},
		{"NO_MODULES_FOUND", "No se ha encontrado ning\u00fan m\u00f3dulo"},
		{"NO_ACTIONS_FOUND", "No se ha encontrado ninguna acci\u00f3n"},
		{"NO_CLIENTS_FOUND", "No se ha encontrado ning\u00fan cliente"},
		{"RAC_RUNNING_INSTANCE_LIST_SERVICE", "Instancias en Ejecuci\u00f3n en Servicio en este Servicio"},
		{"RAC_RUNNING_INSTANCE_LIST_MODULE", "Instancias en Ejecuci\u00f3n en Servicio en este M\u00f3dulo"},

	};

}
