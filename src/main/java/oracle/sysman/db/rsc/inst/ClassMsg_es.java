/*
 * Provides the Spanish strings for the ClassMsg keys, as the bundle ResourceBundle.getBundle picks
 * for a Spanish locale, for example es_ES after it finds no ClassMsg_es_ES. Its table covers the
 * same 33 keys as the base class. Because ClassMsg is its parent, a key left out here would still
 * be answered in English rather than failing.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Loaded by name through reflection, so the class name suffix must stay exactly the locale code
 * es. The accented letters need the source encoding passed to the compiler to match the file.
 */
public class ClassMsg_es extends ListResourceBundle
{
  /**
   * Returns the static table itself without copying it, so all lookups share one array.
   */
  public Object[][] getContents()
    {return contents;}
  
  /**
   * Unlike the other language tables, the logging level labels translate their parenthesized
   * tokens as well, so OFF becomes DESACTIVADO. ERROR is still left in English.
   */
  static final Object[][] contents = 
  {
    {
      ClassMsgID.JOB_CLASSES,
        "Clases de Trabajos del Planificador"},
    {
      ClassMsgID.JOB_CLASS,
        "Clase de Trabajo"},

    {
      ClassMsgID.CREATE_JOB_CLASS,
        "Crear Clase de Trabajo"},
    {
      ClassMsgID.VIEW,
        "Ver"},
    {
      ClassMsgID.EDIT,
        "Editar"},
    {
      ClassMsgID.DELETE,
        "Suprimir"},
    {
      ClassMsgID.CREATE_LIKE,
        "Crear como"},
    {
      ClassMsgID.NAME,
        "Nombre"},
    {
      ClassMsgID.RSC_CON_GRP,
        "Grupo de Consumidores de Recursos"},
    {
      ClassMsgID.SERVICE,
        "Nombre del Servicio"},
    {
      ClassMsgID.COMMENTS,
        "Comentarios"},
    {
      ClassMsgID.EDIT_JOB_CLASS,
        "Editar Clase de Trabajo:"},
    {
      ClassMsgID.VIEW_JOB_CLASS,
        "Ver Clase de Trabajo:"},
    {
      ClassMsgID.RELATED_LINK,
        "Enlace Relacionado: "},
    {
      ClassMsgID.JOBS,
        "Trabajos"},
    {
      ClassMsgID.GENERAL,
        "General"},
    {
      ClassMsgID.ERROR,
        "ERROR"},
    {
      ClassMsgID.NO_ITEM_FOUND,
        "No se ha encontrado ningún elemento."},
        
    {
      ClassMsgID.NAME_SPECIFY,
        "Se debe especificar el nombre"},
    {
      ClassMsgID.CLASS_DESC,
        "Una clase de trabajo define el grupo de consumidores de recursos en el que se ejecutará un trabajo. Si utiliza un plan de recursos en una ventana, el DBA podrá asignar recursos entre los distintos grupos de recursos y las diferentes clases de trabajos."},
    {
      ClassMsgID.SEARCH_SEL_RSCGRP,
        "Buscar y Seleccionar: Grupo de Consumidores de Recursos"},
    {
      ClassMsgID.FORCE_DROP,
        "Forzar Borrado"},
    {
      ClassMsgID.NO_CLASSES_FOUND,
        "No se ha encontrado ninguna clase"},
    {
      ClassMsgID.SEL_RCG_DESC,
        "Haga clic para seleccionar un grupo de consumidores de recursos"},
    {
      ClassMsgID.CREATE,
        "Crear"},
        
    {
      ClassMsgID.DESCRIPTION,
        "Descripción"},
    {
      ClassMsgID.LOGGING_LEVEL,
        "Nivel de Registro"},
    {
      ClassMsgID.OFF,
        "Sin Registro (DESACTIVADO)"},
    {
      ClassMsgID.RUNS,
        "Registrar Sólo Ejecuciones de Trabajo (EJECUCIONES)"},
    {
      ClassMsgID.FULL,
        "Registrar Todo (COMPLETO)"},
    {
      ClassMsgID.FORCE_YES,
        "Borre la clase y se desactivarán todos los objetos dependientes."},
    {
      ClassMsgID.FORCE_NO,
        "Si hay objetos dependientes, no se borrará."},

    {
      ClassMsgID.LOG_HISTORY,
        "Período de Retención de Log (Días)"},
  };
}
