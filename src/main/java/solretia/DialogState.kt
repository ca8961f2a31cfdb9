package solretia

/**
 * The dialog a card view model shows ([StatusMessage3] while a request runs, [CardActionWrapper]
 * when an action failed): the project's [BaseModel] states.
 */
typealias DialogState = BaseModel
