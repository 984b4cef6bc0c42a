package unnamed;

/*
 * Stand-in for Compose runtime's CompositionContext parameter types as the layout node contract
 * names them: the composition it composes (the stand-in's Composition), movable content's state
 * and its reference, a composition's registration and its key, and the input a node is given.
 * The stand-in has one composition per view and no movable content, so they carry no members.
 */

/** ControlledComposition. */
interface LayoutContext {
}

/** MovableContentState. */
interface KeyMap {
}

/** MovableContentStateReference. */
interface LayoutConstraints {
}

/** A request made to the context, and what it is made with. */
interface RequestBase {
}

interface RequestArgs {
}

/** The context's key. */
interface KeyValue {
}

/** The input a node is given, and what it is given with. */
interface InputHandler {
}

interface InputParams {
}
