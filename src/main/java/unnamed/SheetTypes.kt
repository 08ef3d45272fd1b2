package unnamed

// Guess: what SheetState selects and shows; nothing in the tree builds or reads one, and SheetState only compares a Sheet by identity.
interface Sheet

// Guess: the content SheetState holds for its sheet; nothing in the tree builds or reads one.
interface Content
