package app.common;

/**
 * The model a session card row is drawn for (RowRecomposer's card branch hands it on to
 * SessionCards.card). Its callers read no member of it; it identifies the row's item.
 */
public class RowModel {
}
