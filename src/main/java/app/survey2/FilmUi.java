package app.survey2;

// SHELL
public final class FilmUi {
}
