package unnamed

// Stand-in for the generation an awaiter joined in (-1 before it joined).
class Ticket {
    var generation = -1
}
