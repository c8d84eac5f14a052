/*
 * Supplies the Brazilian Portuguese display strings for the trigger screens as a
 * ListResourceBundle. For a pt_BR locale, ResourceBundle.getBundle tries this class before any
 * pt-only bundle and then the base bundle. Keys not listed here are resolved through that parent
 * chain.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The class must remain public with its implicit no-argument constructor, because getBundle
 * creates it by reflection.
 */
public class TriggerMsg_pt_BR extends ListResourceBundle
{
    /**
     * This method is called once, when the first key is looked up. The superclass turns the rows
     * into a cached map.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row holds a key and its Portuguese text. Letters such as the cedilla are written as
     * Unicode escapes, and the trailing spaces in the labels ending with a colon are part of the
     * returned values.
     */
    static final Object[][] contents =
    {
        { "VIEW_TRIGGER",           "Exibir Gatilho" },
        { "CREATE_TRIGGER",         "Criar Gatilho" },
        { "EDIT_TRIGGER",           "Editar Gatilho" },
        { "ENABLE",                 "Ativar" },
        { "TRIGGER_BODY",           "Corpo do Gatilho" },
        { "TRIGGER_ON",             "Gatilho Em" },
        { "WHEN",                   "Quando" },
        { "EVENT",                  "Evento" },
        { "TRIGGER_FOR_EACH_ROW",   "Gatilho para cada linha" },
        { "UPDATE_OF_COLUMNS",      "Atualiza\u00E7\u00E3o das Colunas" },
        { "REFNG_OLD_AS",           "Referenciando Antigo como" },
        { "REFNG_NEW_AS",           "Referenciando Novo como" },
        { "CONDITION",              "Condi\u00E7\u00E3o" },
        { "TRIGGERING_STMT",        "Instru\u00E7\u00E3o de Gatilho" },
        { "REFERENCING",            "Fazer Refer\u00EAncia a" },
        { "OLD_AS",                 "Antigo como" },
        { "NEW_AS",                 "Novo como" },
        { "UPDATE_COL_ERROR",       "O nome da tabela deve ser especificado primeiro" },
        { "FIRE_TRIGGER",           "Disparar Gatilho" },
        { "FIRE_TRIGGER_ON_EVENT",  "Disparar Gatilho Se Evento Ocorrer" },
        { "BEFORE",                 "Antes" },
        { "AFTER",                  "Depois" },
        { "INSERT",                 "Inserir" },
        { "DELETE",                 "Deletar" },
        { "UPDATE",                 "Atualizar" },
        { "REPLACE_IF_EXISTS",      "Substituir Se Existir" },
        { "ON_TABLE",               "Tabela: " },
        { "ON_VIEW",                "View: " },
        { "ON_SCHEMA",              "Esquema: " }
    };
}
