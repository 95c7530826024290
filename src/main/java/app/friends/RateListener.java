package app.friends;

/**
 * The listener Menu hands to the "Support us" prompt (held softly by the prompt's texts).
 */
public final class RateListener {
}
