// Stand-in for the generation an awaiter joined in (-1 before it joined).
package unnamed

class Ticket {
    var generation = -1
}
