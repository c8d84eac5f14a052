package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese bundle, found by getBundle through the "_pt_BR" suffix. For this locale,
 * lookup tries ScheduleMsg_pt_BR, then ScheduleMsg_pt, then the base ScheduleMsg, using whichever
 * of those classes exist. Missing keys fall through the same way. The class must remain public
 * with a no-argument constructor.
 */
public class ScheduleMsg_pt_BR extends ListResourceBundle
{
  /**
   * Supplies the rows that ListResourceBundle turns into its lookup table on first use. The table
   * is cached per instance, so the array is read only once.
   */
  public Object[][] getContents()
  {
    // The static array is returned as is, not copied.
    return contents;
  }

  static final Object[][] contents =
  {
    // LABEL: IMMEDIATELY Radio button
    // TEXT: radio button label
    { "IMMEDIATELY", "Imediatamente" },
    // LABEL: LATER Radio button
    // TEXT: radio button label
    { "LATER", "Posteriormente" },
    // LABEL: START Section header
    // TEXT: section header label
    { "START_HEADER", "Iniciar" },
    // LABEL: START_DATE Input field label
    // TEXT: input field label
    { "START_DATE", "Data" },
    // LABEL: START_TIME Input field label
    // TEXT: input field label 
    { "START_TIME", "Hora" },
    // LABEL: AM_LABEL Abbreviation for "AM" (ante meridiem)
    // TEXT: abbreviation
    { "AM_LABEL", "AM" },
    // LABEL: PM_LABEL Abbreviation for "PM" (post meridiem)
    // TEXT: abbreviation
    { "PM_LABEL", "PM" },
    // LABEL: TIME_ZONE Input field label
    // TEXT: input field label
    { "TIME_ZONE", "Fuso Horário" },
    // LABEL: REPEAT Radio button
    // TEXT: radio button label
    { "REPEAT_HEADER", "Repetir" },
    // LABEL: ONE_TIME_ONLY Radio button
    // TEXT: radio button label
    { "ONE_TIME_ONLY", "Apenas Uma Vez" },
    // LABEL: INTERVAL Radio button
    // TEXT: radio button label
    { "INTERVAL", "Intervalo" },
    // LABEL: FREQUENCY Label for input field
    // TEXT: label for input field
    { "FREQUENCY", "Freqüência" },
    // LABEL: SECONDS List item
    // TEXT: list item
    { "SECONDS", "segundos" },
    // LABEL: MINUTES List item
    // TEXT: list item
    { "MINUTES", "minutos" },
    // LABEL: HOURS List item
    // TEXT: list item
    { "HOURS", "horas" },
    // LABEL: DAYS List item
    // TEXT: list item
    { "DAYS", "dias" },
    // LABEL: WEEKS List item
    // TEXT: list item
    { "WEEKS", "semanas" },
    // LABEL: MONTHS List item
    // TEXT: list item
    { "MONTHS", "meses" },
    // LABEL: YEARS List item
    // TEXT: list item
    { "YEARS", "anos" },
    // LABEL: REPEAT_UNTIL Section header
    // TEXT: section header label
    { "REPEAT_UNTIL_HEADER", "Repetir Até" },
    // LABEL: INDEFINITE Radio button
    // TEXT: radio button label
    { "INDEFINITE_LABEL", "Indefinido" },
    // LABEL: CUSTOM Radio button
    // TEXT: radio button label
    { "CUSTOM_LABEL", "Personalizado" },
    // LABEL: DATE Input field label
    // TEXT: input field label
    { "REPEAT_UNTIL_DATE", "Data" },
    // LABEL: TIME Input field label
    // TEXT: input field label
    { "REPEAT_UNTIL_TIME", "Hora" },
    // LABEL: DATE_INPUT_TIP Tip to explain how to input dates
    // TEXT: tip for entering DATE
    { "DATE_INPUT_TIP", "(exemplo: 12-Dez-2002)" },
    // LABEL: END_TIME_IGNORE_TIP Tip to explain the repeat
    //        method does not apply to end time 
    // TEXT: tip for repeat
    { "END_TIME_IGNORE_TIP", "(Ignorado exceto quando há repetição por minutos ou horas.)" },
    // LABEL: END_TIMEZONE_DESC Description of a field showing the timezone for
    //        the repeat until date/time
    // TEXT: description
    { "END_TIMEZONE_DESC", "Igual ao fuso horário inicial"},   
    // LABEL: BY_MONTHS List item
    // TEXT: list item
    { "BY_MONTHS", "Por Meses"},
    // LABEL: BY_YEARS List item
    // TEXT: list item
    { "BY_YEARS", "Por Anos"},    
    // LABEL: INTERVAL_MINUTES List item
    // TEXT: list item
    { "INTERVAL_MINUTES", "Intervalo (Minutos)" },
    // LABEL: INTERVAL_HOURS List item
    // TEXT: list item
    { "INTERVAL_HOURS", "Intervalo (Horas)" },
    // LABEL: INTERVAL_DAYS List item
    // TEXT: list item
    { "INTERVAL_DAYS", "Intervalo (Dias)" },
    // LABEL: INTERVAL_WEEKS List item
    // TEXT: list item
    { "INTERVAL_WEEKS", "Intervalo (Semanas)" },
    // LABEL: INTERVAL_MONTHS List item
    // TEXT: list item
    { "INTERVAL_MONTHS", "Intervalo (Meses)" },
    // LABEL: INTERVAL_YEARS List item
    // TEXT: list item
    { "INTERVAL_YEARS", "Intervalo (Anos)" },
    // LABEL: AVAIL_START Label for input field
    // TEXT: label for input field
    { "AVAIL_START", "Disponível para Começar" },     
    // LABEL: NOT_AVAIL_AFTER Label for input field
    // TEXT: label for input field
    { "NOT_AVAIL_AFTER", "Não Disponível Após" },  
    // LABEL: REPEAT_TIME Label for input field
    // TEXT: label for input field
    { "REPEAT_TIME", "Tempo de Repetição" },  
    // LABEL: HOUR Label for input field
    // TEXT: label for input field
    { "HOUR", "Hora" }, 
    // LABEL: MINUTE Label for input field
    // TEXT: label for input field
    { "MINUTE", "Minuto" },  
    // LABEL: SECOND Label for input field
    // TEXT: label for input field
    { "SECOND", "Segundo" },
    // LABEL: DB_TIME_ZONE Label for the database timezone region code
    { "DB_TIME_ZONE" , "Fuso Horário do Banco de Dados"},
    // LABEL: CHANGE_TIMEZONE Label for link to select a timezone
    { "CHANGE_TIMEZONE" , "Alterar Fuso Horário"},
    // LABEL: SELECT_TIME_ZONE Label for page
    { "SELECT_TIME_ZONE" , "Pesquisar e Selecionar: Fuso Horário do Scheduler"},
    // LABEL: SEARCH_TIME_ZONE Label for timezone search button
    { "SEARCH_TIME_ZONE" , "Procurar Fuso Horário"},
    // LABEL: SEL_TIME_ZONE_REG Label for the radio button that selects
    //        a region timezone
    { "SEL_TIME_ZONE_REG" , "Selecione um fuso horário baseado em região (jobs repetitivos seguirão os ajustes de horários de verão)"},
    // LABEL: SEL_TIME_ZONE_OFF Label for the radio button that selects
    //        a offset timezone
    { "SEL_TIME_ZONE_OFF" , "Selecione um fuso horário fixo (jobs repetitivos não seguirão os ajustes de horários de verão)"}
  }; // contents
}
