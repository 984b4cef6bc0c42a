package unnamed;

/*
 * Stand-in for a Compose content block that takes an int and an argument besides the composer
 * (a lazy item's content: index, item, composer, changed).
 */
interface ContentHandler {
    void render(int index, Object argument, Composer composer, int changed);
}
