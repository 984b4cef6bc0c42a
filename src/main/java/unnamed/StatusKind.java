package unnamed;

/** The kinds of status the banners show (the tone they take): information, something pending, danger. */
public enum StatusKind {
    Info,
    Pending,
    Danger
}
