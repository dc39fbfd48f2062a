package hu.peltafen.onkormanyzatom.data.radio;

/**
 * An activity that hosts the radio connection for its fragments. Java, so that Kotlin callers may
 * both override getRadioHandler() and read it as the property radioHandler.
 */
public interface RadioOwner {
    RadioHandler getRadioHandler();
}
